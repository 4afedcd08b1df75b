/*
 * Stand-in for libdetectjni, the native side of SceneDetectionJNI. The scene model can't be had,
 * so a scene is told from the frame's mean luma: dark is Night, bright is Snow and Sky, between
 * is Indoor, each with a confidence taken from that mean.
 */
#include <jni.h>
#include <stdlib.h>
#include <unistd.h>

/* The handle stands for a loaded model; this stand-in keeps nothing in it. */
typedef struct { int unused; } Detector;

/* A handle only when the model file exists, else 0. */
JNIEXPORT jlong JNICALL Java_com_huawei_hms_mlkit_scd_SceneDetectionJNI_create(JNIEnv *env, jclass cls, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    int found = access(p, R_OK) == 0;
    (*env)->ReleaseStringUTFChars(env, path, p);
    return found ? (jlong) (intptr_t) calloc(1, sizeof(Detector)) : 0;
}

JNIEXPORT void JNICALL Java_com_huawei_hms_mlkit_scd_SceneDetectionJNI_destroy(JNIEnv *env, jclass cls, jlong tag) {
    free((void *) (intptr_t) tag);
}

/* Fills detection's sceneCount and sceneInfo; 0 on success, -1 without a handle or pixels. */
JNIEXPORT jint JNICALL Java_com_huawei_hms_mlkit_scd_SceneDetectionJNI_processData(JNIEnv *env, jobject self,
        jlong tag, jobject frame, jobject detection) {
    jclass imageClass = (*env)->GetObjectClass(env, frame);
    jbyteArray data = (jbyteArray) (*env)->GetObjectField(env, frame, (*env)->GetFieldID(env, imageClass, "data", "[B"));
    jint stride = (*env)->GetIntField(env, frame, (*env)->GetFieldID(env, imageClass, "stride", "I"));
    jint height = (*env)->GetIntField(env, frame, (*env)->GetFieldID(env, imageClass, "height", "I"));
    if (tag == 0 || data == NULL) {
        return -1;
    }
    jsize n = (*env)->GetArrayLength(env, data);
    if (stride > 0 && height > 0 && (jlong) stride * height < n) {
        n = stride * height;
    }
    if (n == 0) {
        return -1;
    }
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    long sum = 0;
    for (jsize i = 0; i < n; i++) {
        sum += (unsigned char) bytes[i];
    }
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    float mean = (float) sum / n / 255.0f;

    const char *names[2];
    float confidences[2];
    int count = 1;
    if (mean < 0.3f) {
        names[0] = "Night";
        confidences[0] = 1.0f - mean;
    } else if (mean > 0.7f) {
        names[0] = "Snow";
        confidences[0] = mean;
        names[1] = "Sky";
        confidences[1] = mean - 0.2f;
        count = 2;
    } else {
        names[0] = "Indoor";
        confidences[0] = 1.0f - 2.0f * (mean > 0.5f ? mean - 0.5f : 0.5f - mean);
    }

    jclass infoClass = (*env)->FindClass(env, "com/huawei/hms/mlkit/scd/data/MLSceneDetection$SceneInfo");
    jmethodID infoInit = (*env)->GetMethodID(env, infoClass, "<init>", "(Ljava/lang/String;F)V");
    jobjectArray infos = (*env)->NewObjectArray(env, count, infoClass, NULL);
    for (int i = 0; i < count; i++) {
        jobject info = (*env)->NewObject(env, infoClass, infoInit, (*env)->NewStringUTF(env, names[i]), confidences[i]);
        (*env)->SetObjectArrayElement(env, infos, i, info);
    }
    jclass detectionClass = (*env)->GetObjectClass(env, detection);
    (*env)->CallVoidMethod(env, detection, (*env)->GetMethodID(env, detectionClass, "setSceneInfo",
            "([Lcom/huawei/hms/mlkit/scd/data/MLSceneDetection$SceneInfo;)V"), infos);
    (*env)->CallVoidMethod(env, detection, (*env)->GetMethodID(env, detectionClass, "setSceneCount", "(I)V"), count);
    return 0;
}
