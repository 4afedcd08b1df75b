/*
 * Runs scene detection for remote callers through one process-wide instance that wraps the native
 * library. initialize unwraps the caller's Context, copies the bundled model from assets into the
 * app's external files directory, and has the native side load it, returning the native handle;
 * detect relies on the context and handle stored there. detect wraps the frame as ImageData and
 * lets the native call fill a preallocated result. It then repacks the scene count, labels,
 * confidences and native status into one ScdParcel. Analytics entries begin in initialize (when a
 * bundle is given) and in each detect, and destroy reports the timer and frees the native
 * instance.
 */
package com.huawei.hms.mlkit.scd;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider;
import com.huawei.hms.mlkit.scd.common.IRemoteScdDelegate;
import com.huawei.hms.mlkit.scd.common.ScdFrameParcel;
import com.huawei.hms.mlkit.scd.common.ScdOptionsParcel;
import com.huawei.hms.mlkit.scd.common.ScdParcel;
import com.huawei.hms.mlkit.scd.data.ImageData;
import com.huawei.hms.mlkit.scd.data.MLSceneDetection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * To perform scene detection and return the results as a list of {@link ScdParcel}.
 */
public class SceneDetectionImpl extends IRemoteScdDelegate.Stub {
    private static final String TAG = "ML_SceneDetectionImpl";

    /**
     * The asset name and the file name the model gets on disk are the same string.
     */
    private static final String MODEL_NAME = "SceneRecognition_v2_new.om";

    /**
     * Appended to modelDir to form the path handed to native init, e.g.
     * "<dir>/SceneRecognition_v2_new.om".
     */
    private static final String MODEL_PATH_SUFFIX = File.separator + MODEL_NAME;

    /**
     * Set by initialize and reused by detect when it begins its analytics entry; null until
     * initialize runs.
     */
    private Context context = null;

    /**
     * Built in the constructor, so the native library is loaded once along with the singleton; it
     * also holds the native handle.
     */
    private SceneDetectionJNI jni = null;

    private HianalyticsLogProvider logProvider = null;

    private HianalyticsLog hianalyticsLog = null;

    private String modelDir;

    /**
     * Private so that only InstanceHolder builds the one instance.
     */
    private SceneDetectionImpl() {
        jni = new SceneDetectionJNI();
        jni.loadLibrary();
    }

    public static SceneDetectionImpl getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call, so the singleton
     * is built lazily and only once without explicit locking.
     */
    private static final class InstanceHolder {
        private static SceneDetectionImpl instance = new SceneDetectionImpl();
    }

    /**
     * Overwrites both log fields on every call, so the entry that logEnd later closes is the most
     * recently begun one.
     */
    private void beginLog(Context context, Bundle bundle) {
        logProvider = HianalyticsLogProvider.getInstance();
        hianalyticsLog = logProvider.logBegin(context, bundle).setApiName("MLKitSceneDetection").setModuleName(
                "MLKitSceneDetection").setApkVersion("2.0.3.300");
    }

    /**
     * Returns true when the model already exists or was copied in full, and false when the
     * directory cannot be made or the copy throws. mkdir creates one level only, so modelDir's
     * parent must already exist. Example: modelDir "/a/files" gives
     * "/a/files/SceneRecognition_v2_new.om", written first as "...om.part".
     */
    private static boolean copyAsset(Context context, String assetName, String modelDir, String modelName) {
        String modelPath = modelDir + "/" + modelName;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        File dir = new File(modelDir);
        if (!dir.exists()) {
            boolean result = dir.mkdir();
            if (!result) {
                SmartLog.i(TAG, "create file fail");
                return false;
            }
        }
        boolean results;
        try {
            File file = new File(modelPath);
            // Copy the model from the assets only if it is not there yet. The copy is written
            // beside it and renamed only once complete, so a failed copy leaves no truncated model.
            if (!file.exists()) {
                File partFile = new File(modelPath + ".part");
                inputStream = context.getResources().getAssets().open(assetName);
                fileOutputStream = new FileOutputStream(partFile);
                // 7 KB buffer; the loop stops when read returns -1 at the end of the asset.
                byte[] bytes = new byte[1024 * 7];
                int length;
                while ((length = inputStream.read(bytes)) > 0) {
                    fileOutputStream.write(bytes, 0, length);
                }
                // Closed before the rename so every byte is written out first; the second close in
                // finally then has no effect.
                fileOutputStream.close();
                if (!partFile.renameTo(file)) {
                    throw new IOException("rename failed");
                }
            }
            SmartLog.i(TAG, "copy right");
            results = true;
        } catch (IOException e) {
            SmartLog.i(TAG, "IOException error :" + e.getMessage());
            results = false;
        } catch (Exception e) {
            SmartLog.i(TAG, "copy error :" + e.getMessage());
            results = false;
        } finally {
            // The nested finally lets the output stream close even if closing the input stream
            // throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ioException) {
                SmartLog.i(TAG, "close fail");
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException ioException) {
                    SmartLog.i(TAG, "close fail");
                }
            }
        }
        return results;
    }

    @KeepOriginal
    @Override
    public void destroy() {
        HianalyticsLogProvider.getInstance().reportAndCancelTimer("MLKitSceneDetection");
        SmartLog.i(TAG, "destroyInstance...");
        jni.destroyInstance();
    }

    @KeepOriginal
    @Override
    public synchronized List<ScdParcel> detect(ScdFrameParcel frame, ScdOptionsParcel options) {
        SmartLog.d(TAG, "detect|Enter!");
        if (frame == null) {
            SmartLog.e(TAG, "detect|frame is null");
            throw new RuntimeException("Argument:frame must be mandatory");
        } else if (frame.bytes == null && frame.format == 1) {
            return null;
        }

        ImageData frameData = ImageData.createFromFrame(frame.bytes, frame.width, frame.height, frame.timeStamp,
            frame.format, frame.width, frame.rotation, frame.bitmap);

        // Options must be non-null here. Each detect call begins its own analytics entry, which
        // logEnd closes; detect and initialize are synchronized so no other call replaces it.
        beginLog(context, options.bundle);
        // Five placeholder slots with a null label and 0.0 confidence; the native call fills them
        // through sceneDetection.
        MLSceneDetection.SceneInfo[] responseSceneInfo = new MLSceneDetection.SceneInfo[5];
        for (int index = 0; index < 5; index++) {
            responseSceneInfo[index] = new MLSceneDetection.SceneInfo(null, 0.0f);
        }
        MLSceneDetection sceneDetection = new MLSceneDetection(0, responseSceneInfo);
        // The status is not checked here; it is passed through in the parcel for the caller to
        // judge.
        int status = jni.detect(frameData, sceneDetection);
        SmartLog.e(TAG, "detect|result!");
        logProvider.logEnd(hianalyticsLog);
        // The count and the array are read separately, and every array entry is copied whatever
        // the count, e.g. five slots with a count of 2 still yield five entries.
        int sceneCount = sceneDetection.getSceneCount();
        MLSceneDetection.SceneInfo[] returnSceneInfo = sceneDetection.getSceneInfo();
        ScdParcel.SceneInfo[] resultSceneInfo = new ScdParcel.SceneInfo[returnSceneInfo.length];
        for (int i = 0; i < returnSceneInfo.length; i++) {
            resultSceneInfo[i] = new ScdParcel.SceneInfo(returnSceneInfo[i].getResult(),
                returnSceneInfo[i].getConfidence());
        }
        // The list always holds exactly one parcel.
        List<ScdParcel> resultList = new ArrayList<>();
        resultList.add(new ScdParcel(sceneCount, resultSceneInfo, status));
        return resultList;
    }

    @KeepOriginal
    @Override
    public synchronized long initialize(IObjectWrapper objectWrapper, ScdOptionsParcel options) {
        // Starts the timer that destroy later reports and cancels.
        HianalyticsLogProvider.getInstance().initTimer("MLKitSceneDetection");
        long mNativeObject;
        context = (Context) ObjectWrapper.unwrap(objectWrapper);
        // If there is no external files dir or the canonical path fails, modelDir keeps its
        // earlier value, which is null on the first call; then nothing is copied.
        File models = context.getExternalFilesDir(null);
        if (models != null) {
            try {
                modelDir = models.getCanonicalPath();
            } catch (IOException exception) {
                SmartLog.e(TAG, "create|getCanonical failed, Initial failed.");
            }
        }
        // Short-circuits so copyAsset never gets a null directory; a failed copy is only logged
        // and native init still runs.
        boolean initResult = modelDir != null && copyAsset(context, MODEL_NAME, modelDir, MODEL_NAME);
        if (!initResult) {
            SmartLog.e(TAG, "create|copy failed, Initial failed.");
        }
        // Only the bundle may be null here; options itself is dereferenced unconditionally.
        if (options.bundle != null) {
            beginLog(context, options.bundle);
        }
        SmartLog.i(TAG, "initialize|[huawei_module_mlkit_scenedetection]|[20003300]");
        // With a null modelDir the concatenation produces the text "null" followed by the suffix.
        mNativeObject = jni.init(modelDir + MODEL_PATH_SUFFIX);
        SmartLog.e(TAG, "mNativeObject=" + mNativeObject);
        // Zero marks a failed native creation; it is still returned, so the caller sees the
        // failure.
        if (mNativeObject == 0) {
            SmartLog.e(TAG, "initialize fail!");
        }
        return mNativeObject;
    }
}
