package a.q;

import android.content.Context;

/**
 * Stand-in for the multidex installer: nothing to install on this API level.
 */
public class a_2 {

    public static void b(Context context) {
    }
}
