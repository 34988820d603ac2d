// Stand-in for a Google Mobile Ads listener type (obfuscated name j) that mediation adapters hold.
package com.google.android.gms.ads;

public class j {
}
