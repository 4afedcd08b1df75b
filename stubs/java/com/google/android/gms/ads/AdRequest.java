// Stand-in for the Google Mobile Ads SDK's ad request: network extras and test devices.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    /**
     * Public fields in this stub; the SDK keeps request data private behind getters.
     */
    public final Map<Class<?>, Bundle> extras;
    public final List<String> testDevices;

    AdRequest(Map<Class<?>, Bundle> extras, List<String> testDevices) {
        this.extras = extras;
        this.testDevices = testDevices;
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();
        private final List<String> testDevices = new ArrayList<>();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle networkExtras) {
            extras.put(adapter, networkExtras);
            return this;
        }

        public Builder addTestDevice(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(extras), new ArrayList<>(testDevices));
        }
    }
}
