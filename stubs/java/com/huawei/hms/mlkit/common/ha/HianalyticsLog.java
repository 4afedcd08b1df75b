// Stand-in for HMS ML Kit's HianalyticsLog: one analytics entry (API, module, version). It is
// only kept on the device; nothing is sent.
package com.huawei.hms.mlkit.common.ha;

public class HianalyticsLog {
    String apiName;
    String moduleName;
    String apkVersion;

    public HianalyticsLog setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public HianalyticsLog setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public HianalyticsLog setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
        return this;
    }
}
