/*
 * Publishes the application as the static instance and sets up TransitionPrefs at startup;
 * initialized becomes true only after both, and activities read instance to reach the default
 * preferences.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import a.q.a_2;
import a.q.b_2;

import android.content.Context;

import app.prefs.TransitionPrefs;

public class MainApplication extends b_2 {

    public static boolean initialized;
    public static MainApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TransitionPrefs.initialize(this);
        initialized = true;
    }
}
