// Stand-in for the Unity Ads SDK's player metadata; there is no SDK to send it to, so commit() keeps nothing.
package com.unity3d.ads.metadata;

import android.content.Context;

public class PlayerMetaData {

    public PlayerMetaData(Context context) {
    }

    public void commit() {
    }
}
