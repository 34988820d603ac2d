// Stand-in for Google Mobile Ads' AdRequest and its Builder: addTestDevice(id) adds a test device,
// build() builds the request; with no ad inventory here, neither keeps anything.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
