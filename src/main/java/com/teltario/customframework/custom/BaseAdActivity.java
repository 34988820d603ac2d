/*
 * Sets up every screen's ads and keeps the ad data fresh. onCreate builds an AdNetworkSelector
 * from a Google interstitial and a rewarded video ad, and starts Unity Ads. When a network
 * connection is present, it asks AdApiClient for the location, the network ordering and the feed
 * ads, and sends an install count while the store says the app has not been counted. showAd tries
 * networks in the stored order. Back on the task's root screen opens DialogActivity for a result,
 * and a RESULT_OK answer finishes the activity.
 */
package com.teltario.customframework.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.teltario.customframework.R;
import com.teltario.customframework.custom.advertise.AdNetwork;
import com.teltario.customframework.custom.advertise.AdNetworkSelector;
import com.teltario.customframework.custom.advertise.AdPair;
import com.teltario.customframework.custom.advertise.DialogActivity;
import com.teltario.customframework.custom.api.AdApiClient;
import com.teltario.customframework.custom.api.dto.AdRequest;
import com.teltario.customframework.custom.b.AppDataStore;
import com.unity3d.ads.UnityAds;

/**
 * Base of every screen: sets up the ad networks, refreshes the ad configuration and the feed ads
 * from the backend when online, shows ads on request, and asks before the app is left.
 */
public class BaseAdActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Request code that onActivityResult checks, so that results from other started activities
     * never close this one.
     */
    private static final int EXIT_DIALOG_REQUEST = 7001;

    /**
     * Assigned in onCreate, so it is null before that; subclasses and tests read settings through
     * it.
     */
    public AppDataStore adConfig;
    private AdNetworkSelector adNetworkSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = AppDataStore.getInstance(this);

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.GoogleInterstitialAdId));
        // The interstitial's unit id is set before the ad is handed to the selector; showAd later
        // looks networks up in it by index.
        adNetworkSelector = new AdNetworkSelector(this, new AdPair(interstitialAd, new RewardedVideoAd(this)));
        UnityAds.initialize(this, getString(R.string.UnityAdId));

        // Offline starts skip every backend call and keep whatever ordering, location and ads were
        // stored before.
        if (AdApiClient.isNetworkConnected(this)) {
            AdApiClient adApiClient = new AdApiClient(this);
            adApiClient.fetchLocation();
            adApiClient.fetchAdNumber(getPackageName(), getAccountId(this));
            // The request is built from the location currently held in adConfig.
            adApiClient.fetchAds(new AdRequest(this, adConfig.getLocation()));
            // The guard keeps the install count from being sent again on later starts once the
            // store records it.
            if (!adConfig.isAppCounted()) {
                adApiClient.updateAppCount(getPackageName(), getAccountId(this), getString(R.string.application_id));
            }
        }
    }

    /**
     * Tries the networks in the configured order and stops at the first one that shows an ad.
     */
    public void showAd(AdType adType) {
        // The stored list gives network indices in the order to try them; for example, [2, 0, 1]
        // asks network 2 first. If every network returns false, nothing is shown and the method
        // simply returns.
        for (int networkIndex : adConfig.getAdInfo().getAdNumbering()) {
            AdNetwork network = adNetworkSelector.getNetwork(networkIndex);
            // REWARDED calls showRewarded, and every other type calls showInterstitial; true means
            // that network displayed an ad.
            if (adType == AdType.REWARDED ? network.showRewarded() : network.showInterstitial()) {
                return;
            }
        }
    }

    /**
     * Called after new feed ads were saved.
     */
    public void onAdsRefresh() {
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            // Only the first screen of the task asks before leaving; on any other screen back just
            // returns to the previous one.
            startActivityForResult(new Intent(this, DialogActivity.class), EXIT_DIALOG_REQUEST);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other answer, such as RESULT_CANCELED, leaves the activity open.
        if (requestCode == EXIT_DIALOG_REQUEST && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    public static String getAccountId(Context context) {
        return context.getString(R.string.account_id);
    }

    public static String getNetworkCountry(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
