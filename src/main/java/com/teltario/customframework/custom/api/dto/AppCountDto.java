package com.teltario.customframework.custom.api.dto;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;

/**
 * Body of the updateCount call: which app, for which account, was installed.
 */
@Keep
public class AppCountDto {
    @Expose
    private String packageName;

    @Expose
    private String accountId;

    @Expose
    private String appId;

    /**
     * The object has no setters, so its values are fixed here.
     */
    public AppCountDto(String packageName, String accountId, String appId) {
        this.packageName = packageName;
        this.accountId = accountId;
        this.appId = appId;
    }
}
