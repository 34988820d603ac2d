// Stand-in for the Unity Ads SDK. No ad inventory here: initialize records the game id, no
// placement is ever ready, show does nothing.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    private static String gameId;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId) {
        UnityAds.gameId = gameId;
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
