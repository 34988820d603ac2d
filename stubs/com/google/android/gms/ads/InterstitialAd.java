// Stand-in for Google Mobile Ads' InterstitialAd. No ad inventory here: it is never loaded; a load
// call is recorded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdRequest lastLoadRequest;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: recorded, never filled. */
    public void loadAd(AdRequest request) {
        lastLoadRequest = request;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad. */
    public void show() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdRequest getLastLoadRequest() {
        return lastLoadRequest;
    }
}
