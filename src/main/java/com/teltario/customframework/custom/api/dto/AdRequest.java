/*
 * Request body for the fetchAds POST, carrying account, network country, package and location. The
 * Context constructor fills the first three from BaseAdActivity static helpers, so only the
 * location has to be supplied. The setters let any field be replaced before the request is sent.
 */
package com.teltario.customframework.custom.api.dto;

import android.content.Context;
import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.teltario.customframework.custom.BaseAdActivity;

import java.io.Serializable;

@Keep
public class AdRequest implements Serializable {
    @Expose
    private String accountId;

    @Expose
    private String country;

    /**
     * Gson sends the location as a nested JSON object, and a null field is omitted by default.
     */
    @Expose
    private GeoLocation geoLocation;

    @Expose
    private String packageId;

    public AdRequest(String accountId, String country, GeoLocation geoLocation, String packageId) {
        this.accountId = accountId;
        this.country = country;
        this.geoLocation = geoLocation;
        this.packageId = packageId;
    }

    public AdRequest(Context context, GeoLocation geoLocation) {
        this.accountId = BaseAdActivity.getAccountId(context);
        this.country = BaseAdActivity.getNetworkCountry(context);
        // This is BaseAdActivity's static helper, not Context.getPackageName.
        this.packageId = BaseAdActivity.getPackageName(context);
        this.geoLocation = geoLocation;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCountry() {
        return country;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public String getPackageId() {
        return packageId;
    }
}
