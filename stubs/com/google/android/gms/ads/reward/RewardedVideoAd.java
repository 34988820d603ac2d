// Stand-in for Google Mobile Ads' RewardedVideoAd (obfuscated name b_2). No ad inventory here: it
// is never loaded; a load call is recorded.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.c_2;

public class b_2 {
    private String lastLoadAdUnitId;

    public b_2(Context context) {
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }

    /** Loads an ad for the unit: recorded, never filled. */
    public void a(String adUnitId, c_2 request) {
        lastLoadAdUnitId = adUnitId;
    }

    public String getLastLoadAdUnitId() {
        return lastLoadAdUnitId;
    }
}
