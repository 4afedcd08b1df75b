// Stand-in for the multidex installer (shrunk name b.o.a_2): nothing to install on this host.
package b.o;

import android.content.Context;

public class a_2 {
    public static void a(Context context) {
    }
}
