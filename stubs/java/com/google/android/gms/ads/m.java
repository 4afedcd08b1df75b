// Stand-in for the Google Mobile Ads SDK's request configuration (shrunk name m): the test device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class m {
    public final List<String> testDeviceIds;

    m(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    /** Builder: a(List) sets the test device ids, a() builds. */
    public static class a_2 {
        private final List<String> ids = new ArrayList<>();

        public a_2 a(List<String> testDeviceIds) {
            ids.clear();
            ids.addAll(testDeviceIds);
            return this;
        }

        public m a() {
            return new m(new ArrayList<>(ids));
        }
    }
}
