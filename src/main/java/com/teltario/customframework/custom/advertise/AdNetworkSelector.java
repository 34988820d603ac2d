/*
 * Maps a numeric index to an ad network. Index 0 gives the Google network built with the stored ad
 * pair and 1 gives the Unity network. Every other value, negatives included, gives the
 * activity-launching custom network.
 */
package com.teltario.customframework.custom.advertise;

import android.app.Activity;

public class AdNetworkSelector {
    private Activity activity;
    private AdPair adPair;
    public AdNetworkSelector(Activity activity, AdPair adPair) {
        this.activity = activity;
        this.adPair = adPair;
    }

    public AdNetwork getNetwork(int index) {
        return index==0? GoogleAdNetwork.getInstance(activity, adPair):
                index == 1? UnityAdNetwork.getInstance(activity):
                        CustomActivityAdNetwork.getInstance(activity);
    }
}
