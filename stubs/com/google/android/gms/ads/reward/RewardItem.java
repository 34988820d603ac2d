// Stand-in for Google Mobile Ads' RewardItem (obfuscated name a_2).
package com.google.android.gms.ads.reward;

public interface a_2 {
}
