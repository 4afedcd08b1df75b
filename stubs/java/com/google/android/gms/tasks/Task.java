// Stand-in for the Play services task: completes once, then calls its
// completion listeners on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;
    private T result;

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }

    /** Adds a completion listener; on a completed task it is posted to the main looper. */
    public synchronized Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        if (complete) {
            handler.post(() -> listener.onComplete(this));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Completes the task successfully; the listeners are called on the main looper. */
    public synchronized void setResult(T value) {
        // A second call overwrites the result without error. Play services'
        // TaskCompletionSource.setResult throws on an already completed task.
        result = value;
        successful = true;
        complete = true;
        for (OnCompleteListener<T> listener : listeners) {
            handler.post(() -> listener.onComplete(this));
        }
        listeners.clear();
    }
}
