// Stand-in for Google Mobile Ads' AdSize (obfuscated name d_2): a size in dp; b(context) is its
// width and a(context) its height in pixels.
package com.google.android.gms.ads;

import android.content.Context;

public class d_2 {
    private final int widthDp;
    private final int heightDp;

    public d_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int b(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }

    public int a(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
