// Stand-in for AndroidX's Fragment (shrunk name m(Bundle) for setArguments), on android.app.Fragment.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    public void m(Bundle args) {
        setArguments(args);
    }
}
