package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's request configuration: the ids of the devices that get test ads.
 */
public class v {
    private final List<String> testDeviceIds;

    v(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public a_2 e() {
        return new a_2(testDeviceIds);
    }

    /**
     * Stand-in for the configuration's builder.
     */
    public static class a_2 {
        private List<String> testDeviceIds;

        a_2(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
        }

        public a_2 e(List<String> testDeviceIds) {
            this.testDeviceIds = new ArrayList<>(testDeviceIds);
            return this;
        }

        public v a() {
            return new v(testDeviceIds);
        }
    }
}
