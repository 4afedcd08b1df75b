/*
 * Acts as the remote factory for scene detection: each newRemoteScdDelegate call hands back the
 * one shared SceneDetectionImpl instead of building a new delegate.
 */
package com.huawei.hms.mlkit.scd;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlkit.scd.common.IRemoteScdCreator;
import com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate;

/**
 * To create {@link SceneDetectionImpl} instance for scene detection.
 */
@KeepOriginal
public class SceneDetectionCreator extends IRemoteScdCreator.Stub {
    @KeepOriginal
    @Override
    public IRemoteScdDelegate newRemoteScdDelegate() {
        return SceneDetectionImpl.getInstance();
    }
}
