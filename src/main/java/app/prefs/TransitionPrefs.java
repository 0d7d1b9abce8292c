/*
 * Keeps one shared instance, created by `initialize`, that holds the preference key for transition
 * time read from string resources. `instance` is null until `initialize` runs.
 */
package app.prefs;

import android.content.Context;

import com.BellaRio.shrimadbhagwadgeeta.R;

public class TransitionPrefs {

    public static TransitionPrefs instance;

    /*Pref key*/
    public final String transitionTimeKey;

    public TransitionPrefs(Context context) {
        transitionTimeKey = context.getString(R.string.pref_key_transition_time);
    }

    public static void initialize(Context context) {
        instance = new TransitionPrefs(context);
    }
}
