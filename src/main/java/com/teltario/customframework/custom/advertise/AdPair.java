package com.teltario.customframework.custom.advertise;

import com.google.android.gms.ads.h;

/**
 * Holds the interstitial and rewarded objects that the Google network shows and reloads.
 */
public class AdPair {
    private h interstitialAd;
    private com.google.android.gms.ads.reward.b_2 rewardedAd;

    public AdPair(h interstitialAd, com.google.android.gms.ads.reward.b_2 rewardedAd) {
        this.interstitialAd = interstitialAd;
        this.rewardedAd = rewardedAd;
    }

    public h getInterstitialAd() {
        return interstitialAd;
    }

    public com.google.android.gms.ads.reward.b_2 getRewardedAd() {
        return rewardedAd;
    }
}
