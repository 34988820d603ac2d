// Stand-in for Google Mobile Ads' video controller (obfuscated name ara).
package com.google.android.gms.internal;

public class ara {
}
