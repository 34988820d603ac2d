/*
 * Shows Unity Ads placements on the activity most recently passed to getInstance, keeping a single
 * instance for the process. Each show method commits a new PlayerMetaData, then checks three
 * placement ids in a fixed order. It shows the first placement that reports ready and returns
 * true. If none is ready it returns false and requests nothing.
 */
package com.teltario.customframework.custom.advertise;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.PlayerMetaData;

public class UnityAdNetwork implements AdNetwork {

    public static final String TAG = UnityAdNetwork.class.getSimpleName();
    private static UnityAdNetwork instance = null;
    private Activity activity;

    private UnityAdNetwork() {
    }

    /**
     * Later calls return the same instance, showing ads on the activity they pass.
     */
    public static UnityAdNetwork getInstance(Activity activity) {
        if (instance == null) {
            instance = new UnityAdNetwork();
        }
        instance.activity = activity;
        return instance;
    }

    @Override
    public boolean showInterstitial() {
        new PlayerMetaData(activity).commit();

        // Order matters: if only defaultZone is ready, that placement is shown; if video is also
        // ready, video wins.
        if (UnityAds.isReady("video")) {
            UnityAds.show(activity, "video");
            return true;
        }
        else if (UnityAds.isReady("defaultZone")) {
            UnityAds.show(activity, "defaultZone");
            return true;
        }
        else if (UnityAds.isReady("defaultVideoAndPictureZone")) {
            UnityAds.show(activity, "defaultVideoAndPictureZone");
            return true;
        }
        return false;
    }

    @Override
    public boolean showRewarded() {
        new PlayerMetaData(activity).commit();

        // The rewarded placements are checked in this order: rewardedVideo, incentivizedZone, then
        // rewardedVideoZone.
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(activity, "rewardedVideo");
            return true;
        }
        else if (UnityAds.isReady("incentivizedZone")) {
            UnityAds.show(activity, "incentivizedZone");
            return true;
        }
        else if (UnityAds.isReady("rewardedVideoZone")) {
            UnityAds.show(activity, "rewardedVideoZone");
            return true;
        }
        return false;
    }
}
