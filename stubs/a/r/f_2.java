package a.r;

import android.preference.PreferenceFragment;

/**
 * Stand-in for the support library's preference fragment: the framework PreferenceFragment.
 */
public class f_2 extends PreferenceFragment {
}
