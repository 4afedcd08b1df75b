// Stand-in for HMS tasks' Task: an outcome handed to its listeners on the main looper.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        successListeners.add(listener);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    /**
     * Posts the outcome to the main looper: the result to the success listeners when error is
     * null, else error to the failure listeners. Listeners added before the post runs get it.
     */
    public void complete(T result, Exception error) {
        // A listener added after this post has run is never called, unlike HMS tasks, which call
        // it with the finished outcome.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                for (OnSuccessListener<T> l : successListeners) l.onSuccess(result);
            } else {
                for (OnFailureListener l : failureListeners) l.onFailure(error);
            }
        });
    }
}
