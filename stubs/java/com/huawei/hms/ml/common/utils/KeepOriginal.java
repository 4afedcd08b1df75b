// Stand-in for HMS ML Kit's KeepOriginal: marks classes and members that the shrinker must keep
// under their names. Nothing shrinks here, so it only marks.
package com.huawei.hms.ml.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepOriginal {
}
