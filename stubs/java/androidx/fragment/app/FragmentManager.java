// Stand-in for AndroidX's fragment manager, over android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    /** Pops the top back stack entry (on the main looper). */
    public void popBackStack() {
        manager.popBackStack();
    }
}
