// Stand-in for Google Mobile Ads' AdRequest (obfuscated name c_2) and its builder a_2: b(id) adds a
// test device, a() builds the request.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 {
    private final Set<String> testDevices;

    private c_2(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        private final Set<String> testDevices = new LinkedHashSet<>();

        public a_2 b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public c_2 a() {
            return new c_2(testDevices);
        }
    }
}
