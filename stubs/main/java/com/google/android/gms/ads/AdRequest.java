package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request: it only carries the test devices it was built with.
 */
public class AdRequest {
    private final java.util.List<String> testDevices;

    private AdRequest(java.util.List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        private final java.util.List<String> testDevices = new java.util.ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
