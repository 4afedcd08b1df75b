// Stand-in for the Play services task (shrunk name c.c.b.a.i.h): completes once, then calls its
// completion listeners on the main looper.
package c.c.b.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class h<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<c_2<T>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;
    private T result;

    /** isSuccessful */
    public boolean e() {
        return successful;
    }

    /** getResult */
    public T b() {
        return result;
    }

    /** Adds a completion listener; on a completed task it is posted to the main looper. */
    public synchronized h<T> a(final c_2<T> listener) {
        if (complete) {
            handler.post(() -> listener.a(this));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Completes the task successfully; the listeners are called on the main looper. */
    public synchronized void setResult(T value) {
        result = value;
        successful = true;
        complete = true;
        for (c_2<T> listener : listeners) {
            handler.post(() -> listener.a(this));
        }
        listeners.clear();
    }
}
