/*
 * Ad entity used both as an element of the fetchAds JSON response and as a greenDAO row in
 * FEED_AD, keyed by packageId. Two accessor pairs, getImageURL/setImageURL and
 * getImageUrl/setImageUrl, read and write the same imageUrl field.
 */
package com.teltario.customframework.custom.dao;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;

@Keep
public class FeedAd {

    @Expose
    private String packageId;

    /**
     * Must not be null when saved: FeedAdDao binds it without a null check into a NOT NULL column.
     */
    private String appId;

    private boolean urgent;

    private String downLoadLink;
    private String imageUrl;
    private int priority;
    /**
     * A true value keeps the row stored but leaves it out of active-ad queries.
     */
    private boolean delete;
    private boolean isNew;

    public FeedAd(String packageId, String appId, boolean urgent, String downLoadLink,
                  String imageUrl, int priority, boolean delete, boolean isNew) {
        this.packageId = packageId;
        this.appId = appId;
        this.urgent = urgent;
        this.downLoadLink = downLoadLink;
        this.imageUrl = imageUrl;
        this.priority = priority;
        this.delete = delete;
        this.isNew = isNew;
    }

    /**
     * No-argument constructor, which Gson can use to instantiate entries before filling fields.
     */
    public FeedAd() {
    }

    public String getImageURL() {
        return this.imageUrl;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getDownLoadLink() {
        return this.downLoadLink;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public boolean getUrgent() {
        return this.urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public void setDownLoadLink(String downLoadLink) {
        this.downLoadLink = downLoadLink;
    }

    public void setImageURL(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean getIsNew() {
        return this.isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean getDelete() {
        return this.delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
