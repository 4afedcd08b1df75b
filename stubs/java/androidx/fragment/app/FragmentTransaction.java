// Stand-in for AndroidX's fragment transaction, over android.app.FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment into the container, in place of the fragments there. */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Adds the transaction to the back stack under the name. */
    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits; the fragment lands in its container when the main looper runs. */
    public int commit() {
        return transaction.commit();
    }
}
