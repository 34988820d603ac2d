package com.teltario.customframework.custom.api.dto;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The geolocation service's answer for the device's address; empty when it could not be asked.
 */
@Keep
public class GeoLocation implements Serializable {
    @Expose
    private String status;

    @Expose
    private String country;

    @Expose
    private String countryCode;

    @Expose
    private String query;

    /**
     * Built this way, all fields are null and Gson writes it as {}, the empty location.
     */
    public GeoLocation() {
    }
}
