/*
 * Theme picker in which six preview images map to the numbers 0 to 5. Tapping one stores that
 * number and reopens MainActivity with it. The value goes into the "CHOICES" int of "my_pref",
 * which Settings_Activity reads back, and also into a "choice" extra, so the next screen gets it
 * without reading preferences. Each number pairs with the same drawable that Settings_Activity
 * shows for it; for example, 3 pairs with four.
 */
package com.BellaRio.shrimadbhagwadgeeta.Activities;

import a.b.k.l;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.BellaRio.shrimadbhagwadgeeta.R;
import com.bumptech.glide.Glide;

public class Theme_Activity extends l {
    public ImageView themeImageEight;
    public ImageView themeImageNine;
    public ImageView themeImageOne;
    public ImageView themeImageFour;
    public ImageView themeImageThreety;
    public ImageView themeImageTen;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    /**
     * commit() writes synchronously, so the stored value is already in place when the started
     * activity reads "my_pref". FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the
     * front and removes the activities stacked above it, and finish() closes this picker as well.
     */
    public void selectTheme(int theme) {
        Intent changingThemes = new Intent(getApplicationContext(), MainActivity.class);
        changingThemes.putExtra("choice", theme);

        preferences = getSharedPreferences("my_pref", 0);
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("CHOICES", theme);
        preferencesEditor.commit();
        changingThemes.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(changingThemes);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_card);

        u().a("Themes");
        u().c(true);
        u().d(true);

        // Views and numbers pair in order: imageView3 to imageView8 hold the previews eight, nine,
        // one, four, threety and ten, which the listeners below map to 0 through 5.
        themeImageEight = (ImageView) findViewById(R.id.imageView3);
        themeImageNine = (ImageView) findViewById(R.id.imageView4);
        themeImageOne = (ImageView) findViewById(R.id.imageView5);
        themeImageFour = (ImageView) findViewById(R.id.imageView6);
        themeImageThreety = (ImageView) findViewById(R.id.imageView7);
        themeImageTen = (ImageView) findViewById(R.id.imageView8);

        Glide.with(Theme_Activity.this).load(R.drawable.eight).into(themeImageEight);
        Glide.with(Theme_Activity.this).load(R.drawable.nine).into(themeImageNine);
        themeImageOne.setImageResource(R.drawable.one);
        Glide.with(Theme_Activity.this).load(R.drawable.four).into(themeImageFour);
        Glide.with(Theme_Activity.this).load(R.drawable.threety).into(themeImageThreety);
        Glide.with(Theme_Activity.this).load(R.drawable.ten).into(themeImageTen);

        // Any change to a number here must be matched in the switch in Settings_Activity, which
        // maps the same numbers to backgrounds.
        themeImageEight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectTheme(0);
            }
        });
        themeImageNine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectTheme(1);

            }
        });
        themeImageOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectTheme(2);
            }
        });
        themeImageFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectTheme(3);
            }
        });
        themeImageThreety.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectTheme(4);
            }
        });
        themeImageTen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectTheme(5);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the home item is handled, and it closes the picker without storing a choice. Every
        // other item goes to the superclass.
        if( item.getItemId()== android.R.id.home)
        {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }


}
