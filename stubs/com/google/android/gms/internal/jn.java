// Stand-in for Google Mobile Ads' internal logger (obfuscated name jn).
package com.google.android.gms.internal;

import android.util.Log;

public class jn {

    public static void b(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
