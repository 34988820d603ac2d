/*
 * Serializable ad settings returned by getAdNumber and stored in preferences as a Java-serialized
 * string. Gson fills the fields by reflection. The only constructor sets just adNumbering, so a
 * locally built instance keeps zero or null in every other field.
 */
package com.teltario.customframework.custom.api.dto;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

@Keep
public class AdInfoDto implements Serializable {
    @Expose
    private List<Integer> adNumbering;

    @Expose
    private String imageURL;

    @Expose
    private String downLoadLink;

    @Expose
    private boolean isNew;

    @Expose
    private int interval;

    @Expose
    private int priority;

    @Expose
    private int initiateDelay;

    /**
     * Typed as int here, while AdRequest and FeedAd carry packageId as a String.
     */
    @Expose
    private int packageId;

    public void setDownLoadLink(String downLoadLink) {
        this.downLoadLink = downLoadLink;
    }

    public AdInfoDto(List<Integer> adNumbering) {
        this.adNumbering = adNumbering;
    }

    public List<Integer> getAdNumbering() {
        return adNumbering;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getDownLoadLink() {
        return downLoadLink;
    }

    public int getInitiateDelay() {
        return initiateDelay;
    }

    public int getInterval() {
        return interval;
    }

    public int getPackageId() {
        return packageId;
    }
}
