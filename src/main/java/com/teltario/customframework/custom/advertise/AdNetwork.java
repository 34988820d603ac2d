package com.teltario.customframework.custom.advertise;

/**
 * Two ad actions shared by every network; the shown implementations return true only when they
 * start an ad.
 */
public interface AdNetwork {
    boolean showInterstitial();
    boolean showRewarded();
}
