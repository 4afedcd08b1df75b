// Stand-in for the Google Mobile Ads SDK's ad request (shrunk name d_2): network extras and test devices.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {
    public final Map<Class<?>, Bundle> extras;
    public final List<String> testDevices;

    d_2(Map<Class<?>, Bundle> extras, List<String> testDevices) {
        this.extras = extras;
        this.testDevices = testDevices;
    }

    /** Builder: a(adapter, extras) adds network extras, b(id) adds a test device, a() builds. */
    public static class a_2 {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();
        private final List<String> testDevices = new ArrayList<>();

        public a_2 a(Class<?> adapter, Bundle networkExtras) {
            extras.put(adapter, networkExtras);
            return this;
        }

        public a_2 b(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public d_2 a() {
            return new d_2(new HashMap<>(extras), new ArrayList<>(testDevices));
        }
    }
}
