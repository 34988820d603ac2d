// Stand-in for Google Mobile Ads' RewardedVideoAd. No ad inventory here: it is never loaded; a load
// call is recorded.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private String lastLoadAdUnitId;

    public RewardedVideoAd(Context context) {
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad. */
    public void show() {
    }

    /** Loads an ad for the unit: recorded, never filled. */
    public void loadAd(String adUnitId, AdRequest request) {
        lastLoadAdUnitId = adUnitId;
    }

    public String getLastLoadAdUnitId() {
        return lastLoadAdUnitId;
    }
}
