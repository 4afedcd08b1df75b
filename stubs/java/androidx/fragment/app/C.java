// Stand-in for AndroidX's fragment transaction (shrunk name C), over android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class C {
    private final FragmentTransaction transaction;

    C(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment into the container, in place of the fragments there. */
    public C a(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Adds the transaction to the back stack under the name. */
    public C a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits; the fragment lands in its container when the main looper runs. */
    public int a() {
        return transaction.commit();
    }
}
