// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name h). No ad inventory here: it is
// never loaded; a load call is recorded.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private String adUnitId;
    private c_2 lastLoadRequest;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: recorded, never filled. */
    public void a(c_2 request) {
        lastLoadRequest = request;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public c_2 getLastLoadRequest() {
        return lastLoadRequest;
    }
}
