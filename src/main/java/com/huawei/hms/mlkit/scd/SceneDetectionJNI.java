package com.huawei.hms.mlkit.scd;

import android.util.Log;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlkit.scd.data.ImageData;
import com.huawei.hms.mlkit.scd.data.MLSceneDetection;

/**
 * JNI API class for interacting with the scene detection algorithm.
 */
@KeepOriginal
public class SceneDetectionJNI {
    private static final String TAG = "SceneDetectionJNI";

    /**
     * Native handle set by init. It is zero until init runs and after destroyInstance, and every
     * native call passes it.
     */
    private long mNativeObject;

    /**
     * Create and initialize a new instance of the algorithm.
     *
     * @param modelPath Scene detection model path.
     *
     * @return long Native object handle.
     */
    private static native long create(String modelPath);

    /**
     * Destroy the instance of the algorithm.
     *
     * @param tag Native object handle.
     */
    private static native void destroy(long tag);

    /**
     * Process a single frame image.
     *
     * @param frameData Image data.
     * @param detection The result of scene detection.
     *
     * @return int The result of frame processing.
     */
    private native int processData(long tag, ImageData frameData, MLSceneDetection detection);

    /**
     * Destroy and release the model when the algorithm is not required.
     */
    public void destroyInstance() {
        destroy(mNativeObject);
        mNativeObject = 0;
    }

    /**
     * Process the frame data.
     *
     * @param frameData Image data, necessary.
     * @param sceneDetection The result of scene detection.
     *
     * @return int The result of frame processing.
     */
    public int detect(ImageData frameData, MLSceneDetection sceneDetection) {
        return processData(mNativeObject, frameData, sceneDetection);
    }

    /**
     * Load a native library required for scene detection.
     */
    public void loadLibrary() {
        try {
            // Loads libdetectjni. A failure is only logged, so native methods throw
            // UnsatisfiedLinkError on their first call.
            System.loadLibrary("detectjni");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "loadLibrary failed. UnsatisfiedLinkError e: " + e);
        }
    }

    /**
     * Initialize the algorithm.
     *
     * @param modelPath the path of a scene detection model file.
     *
     * @return Native object handle.
     */
    public long init(String modelPath) {
        // The handle is stored so that detect and destroyInstance reach the same native instance,
        // and a later init destroys the one it replaces.
        if (mNativeObject != 0) {
            destroy(mNativeObject);
        }
        mNativeObject = create(modelPath);
        return mNativeObject;
    }
}
