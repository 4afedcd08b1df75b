// Stand-in for AndroidX's fragment manager (shrunk name n), over android.app.FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public class n {
    private final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public C a() {
        return new C(manager.beginTransaction());
    }

    /** Number of entries on the back stack. */
    public int b() {
        return manager.getBackStackEntryCount();
    }

    /** Pops the top back stack entry (on the main looper). */
    public void f() {
        manager.popBackStack();
    }
}
