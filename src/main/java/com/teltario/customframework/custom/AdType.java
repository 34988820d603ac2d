package com.teltario.customframework.custom;

/**
 * The ad formats that BaseAdActivity.showAd can ask the networks for.
 */
public enum AdType {
    /**
     * Shown through showInterstitial on each network.
     */
    INTERSTITIAL,
    /**
     * Shown through showRewarded on each network.
     */
    REWARDED
}
