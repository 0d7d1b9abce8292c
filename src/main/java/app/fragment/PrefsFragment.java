/*
 * Inflates its preference screen from `R.xml.preferences` on create. Preference changes reach an
 * empty handler, so they cause nothing here.
 */
package app.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;

import a.r.f_2;

import com.BellaRio.shrimadbhagwadgeeta.R;

public class PrefsFragment extends f_2 implements SharedPreferences.OnSharedPreferenceChangeListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

}
