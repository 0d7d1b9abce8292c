package a.s.d;

import android.content.Context;

/**
 * Stand-in for the list divider decoration; the stand-in list draws no dividers.
 */
public class h {

    public h(Context context, int orientation) {
    }
}
