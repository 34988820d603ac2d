/*
 * Shows Google Mobile Ads interstitials and rewarded videos from the AdPair given on the first
 * getInstance call. Later calls return the same instance and ignore their arguments. Each show
 * method displays its ad and returns true when it is already loaded. Otherwise it starts a load
 * and returns false, so an ad appears only on a later call after loading finishes.
 */
package com.teltario.customframework.custom.advertise;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.teltario.customframework.R;

public class GoogleAdNetwork implements AdNetwork {
    private static GoogleAdNetwork instance = null;
    private static boolean testMode;
    private static String rewardedAdUnitId;
    private AdRequest adRequest;
    private AdPair adPair;

    private GoogleAdNetwork() {

    }

    /**
     * The context is read only on the first call, to fetch the rewarded ad unit id from resources.
     */
    static GoogleAdNetwork getInstance(Context context, AdPair pair) {
        if (instance == null) {
            instance = new GoogleAdNetwork();
            instance.adPair = pair;
            testMode = false;
            rewardedAdUnitId = context.getResources().getString(R.string.GoogleRewardedAdId);
            // This request is built once and reused for every rewarded load outside test mode.
            instance.adRequest = new AdRequest.Builder()
                    .addTestDevice("4683F4CF1B248BD5B3861D8FC1AEFD89")
                    .addTestDevice("56A772EF6BE8B574585666B3FC80C40F")
                    .addTestDevice("5108A4808B5A9605A434CFE1FC139FD0")
                    .addTestDevice("F3544391B66830A3F43B35951DAD187C").build();
        }
        return instance;
    }

    @Override
    public boolean showInterstitial() {

        if (adPair.getInterstitialAd().isLoaded()) {
            adPair.getInterstitialAd().show();
            return true;
        }
        else {
            loadInterstitial();
            return false;
        }
    }

    @Override
    public boolean showRewarded() {
        if (adPair.getRewardedAd().isLoaded()){
            adPair.getRewardedAd().show();
            return true;
        }
        else {
            loadRewarded();
            return false;
        }
    }

    private void loadRewarded() {
        // testMode is only ever set to false in the shown code, so rewarded loads take the else
        // branch with the resource unit id.
        if (testMode) {
            adPair.getRewardedAd().loadAd("ca-app-pub-3940256099942544/5224354917",
                    new AdRequest.Builder().addTestDevice("4683F4CF1B248BD5B3861D8FC1AEFD89")
                    .addTestDevice("56A772EF6BE8B574585666B3FC80C40F")
                    .addTestDevice("5108A4808B5A9605A434CFE1FC139FD0")
                    .addTestDevice("F3544391B66830A3F43B35951DAD187C").build());
        }
        else {
            adPair.getRewardedAd().loadAd(rewardedAdUnitId, adRequest);
        }
    }

    private void loadInterstitial() {
        // The interstitial gets a fresh request on each load and no unit id here, so its ad unit
        // must already be set on the InterstitialAd in the pair.
        if (! adPair.getInterstitialAd().isLoaded())
            adPair.getInterstitialAd().loadAd(new AdRequest.Builder()
                    .addTestDevice("4683F4CF1B248BD5B3861D8FC1AEFD89")
                    .addTestDevice("56A772EF6BE8B574585666B3FC80C40F")
                    .addTestDevice("5108A4808B5A9605A434CFE1FC139FD0")
                    .addTestDevice("F3544391B66830A3F43B35951DAD187C").build());
    }
}
