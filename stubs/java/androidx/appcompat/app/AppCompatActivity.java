// Stand-in for AndroidX AppCompat's activity, on android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The fragment manager, over Android's own. */
    public FragmentManager getSupportFragmentManager() {
        // Each call wraps anew, so two calls give different objects, unlike AppCompat, which keeps
        // one manager per activity.
        return new FragmentManager(getFragmentManager());
    }

    /** The action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** Uses the toolbar as the action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Pops the fragment back stack first. android.app.Activity does this too, but Robolectric's
     * ShadowActivity replaces its onBackPressed with a bare finish().
     */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().isStateSaved() && getFragmentManager().popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }
}
