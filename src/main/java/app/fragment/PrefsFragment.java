package app.fragment;

import android.content.SharedPreferences;

import a.r.f_2;

/**
 * Receives preference changes and ignores them.
 */
public class PrefsFragment extends f_2 implements SharedPreferences.OnSharedPreferenceChangeListener{

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

    }

}
