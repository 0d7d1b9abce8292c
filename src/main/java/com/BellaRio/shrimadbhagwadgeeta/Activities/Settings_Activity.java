/*
 * Settings screen that sets the background image of its layout from a theme number. The number
 * comes from the "choice" intent extra when one is present, and otherwise from the "CHOICES" int
 * in the "my_pref" preferences, which Theme_Activity writes. Both activities use the same 0 to 5
 * numbering for the same drawables.
 */
package com.BellaRio.shrimadbhagwadgeeta.Activities;

import a.b.k.l;
import a.l.a.s;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import app.fragment.PrefsFragment;
import com.BellaRio.shrimadbhagwadgeeta.R;

public class Settings_Activity extends l {
    public SharedPreferences preferences;
    public int savedChoice, choice, intentChoice;
    public LinearLayout linearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the views inflated from settings_activity take
        // it up.
        setTheme(R.style.PreferenceCategory);
        setContentView(R.layout.settings_activity);

        u().a("Settings");
        u().c(true);
        u().d(true);

        linearLayout = (LinearLayout)findViewById(R.id.linear);
        s ft = p().a();
        ft.a(android.R.id.content, new PrefsFragment(), null, 2);

        ft.a();

        preferences = getSharedPreferences("my_pref", 0);

        // Falls back to 1 when no choice has been stored yet.
        savedChoice = preferences.getInt("CHOICES", 1);
        choice = savedChoice;
        intentChoice = getIntent().getIntExtra("choice", 5);
        // A missing extra reads as 5, and then the stored choice is used. For example, a stored 1
        // with no extra gives choice 1 and the nine drawable, while an extra of 3 gives the four
        // drawable.
        if (intentChoice == 5)
            choice = savedChoice;
        else
            choice = intentChoice;

        // A value outside 0 to 5 matches no case and leaves the background as the layout defines
        // it.
        switch (choice) {
            case 5:
                linearLayout.setBackgroundResource(R.drawable.ten);
                break;
            case 4:
                linearLayout.setBackgroundResource(R.drawable.threety);
                break;

            case 3:
                setTheme(R.style.PreferenceCategory_Dark);
                linearLayout.setBackgroundResource(R.drawable.four);

                break;

            case 2:
                linearLayout.setBackgroundResource(R.drawable.one);
                break;

            case 1:
                linearLayout.setBackgroundResource(R.drawable.nine);
                break;
            case 0:
                linearLayout.setBackgroundResource(R.drawable.eight);
                break;


        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();

        }
        return super.onOptionsItemSelected(item);
    }


}
