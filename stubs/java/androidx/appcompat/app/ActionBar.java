// Stand-in for AndroidX AppCompat's action bar, over android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Concrete here and wrapping the framework bar, unlike AppCompat, whose ActionBar is abstract.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    public void setDisplayShowTitleEnabled(boolean show) {
        bar.setDisplayShowTitleEnabled(show);
    }
}
