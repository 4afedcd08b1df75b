// Stand-in for AndroidX's Fragment: Android's own android.app.Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
