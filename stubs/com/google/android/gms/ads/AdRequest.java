// Stand-in for Google Mobile Ads' AdRequest (obfuscated name c_2) and its builder a_2: b(id) adds a
// test device, a() builds the request; with no ad inventory here, neither keeps anything.
package com.google.android.gms.ads;

public class c_2 {

    public static class a_2 {

        public a_2 b(String deviceId) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
