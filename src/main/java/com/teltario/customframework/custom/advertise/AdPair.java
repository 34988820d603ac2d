/*
 * Holds one Google interstitial ad and one rewarded video ad so both can be passed as a single
 * value. Both are fixed at construction and only read back afterwards.
 */
package com.teltario.customframework.custom.advertise;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class AdPair {
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedAd;

    public AdPair(InterstitialAd interstitialAd, RewardedVideoAd rewardedAd) {
        this.interstitialAd = interstitialAd;
        this.rewardedAd = rewardedAd;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public RewardedVideoAd getRewardedAd() {
        return rewardedAd;
    }
}
