// Stand-in for HMS ML Kit's image segmentation setting. The stand-in analyzer has one kind only,
// so the analyzer type is not kept.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    public static class Factory {
        public Factory setAnalyzerType(int type) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
