// Stand-in for HMS ML Kit's HianalyticsLogProvider: begins and ends analytics entries and logs
// them with android.util.Log; it records nothing off the device.
package com.huawei.hms.mlkit.common.ha;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class HianalyticsLogProvider {
    private static final String TAG = "HianalyticsLogProvider";

    private static final HianalyticsLogProvider INSTANCE = new HianalyticsLogProvider();

    public static HianalyticsLogProvider getInstance() {
        return INSTANCE;
    }

    public HianalyticsLog logBegin(Context context, Bundle bundle) {
        return new HianalyticsLog();
    }

    public void logEnd(HianalyticsLog log) {
        Log.d(TAG, "logEnd " + log.apiName + " " + log.moduleName + " " + log.apkVersion);
    }

    public void initTimer(String module) {
        Log.d(TAG, "initTimer " + module);
    }

    public void reportAndCancelTimer(String module) {
        Log.d(TAG, "reportAndCancelTimer " + module);
    }
}
