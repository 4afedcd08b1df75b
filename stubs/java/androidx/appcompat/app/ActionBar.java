// Stand-in for AndroidX AppCompat's action bar (what AppCompatActivity.s() returns), over android.app.ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the home (up) button. */
    public void c(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** Shows the title. */
    public void d(boolean show) {
        bar.setDisplayShowTitleEnabled(show);
    }
}
