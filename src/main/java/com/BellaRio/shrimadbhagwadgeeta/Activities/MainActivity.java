/*
 * Shows the chapters from the chapters.json asset in a horizontal picker, parsed with Gson, and
 * keeps the number, name and star icon below it in step with the item the picker is on. onCreate
 * runs in order: it counts launches and may show a rating dialog, then sets up the toolbar, drawer
 * and menu, applies a background from a saved or passed theme number, and finally builds the
 * picker. onClick, onClick1 and the callback a all find the current chapter the same way: they
 * pass a picker position through adapter.c and use the result as an index into chapters. onResume
 * can jump straight into ChapterActivity, and a preference can start a repeating daily alarm.
 */
package com.BellaRio.shrimadbhagwadgeeta.Activities;

import a.b.k.l;
import a.b.m.a.d_2;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IntroAdapter;
import app.model.Chapter;
import app.model.ChapterData;
import app.listener.RateClickListener;
import app.listener.RemindLaterClickListener;
import app.listener.NeverClickListener;
import b.e.a.e_2;
import app.transform.ScaleTransformer;

import com.BellaRio.shrimadbhagwadgeeta.MainApplication;
import com.BellaRio.shrimadbhagwadgeeta.R;
import com.BellaRio.shrimadbhagwadgeeta.Utils.AlarmReceiver;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * onClick is the View.OnClickListener method and toggles the favourite, while onClick1 is a
 * separate public method with the same View parameter; method a is the picker's item-change
 * callback from DiscreteScrollView.b_2.
 */
public class MainActivity extends l implements DiscreteScrollView.b_2, View.OnClickListener {
    public DiscreteScrollView picker;
    /**
     * Wraps an IntroAdapter over chapters; every lookup of the current chapter passes through its
     * c method before indexing the list.
     */
    public e_2 adapter;
    public a.b.k.b_2 drawerToggle;
    public TextView chapterNameView,chapterNoView;
    public ImageView favoriteIcon;
    public NavigationView navigationView;
    public List<Chapter> chapters;
    /**
     * choice is the theme saved under CHOICES, intentChoice is the value from the launching intent
     * (5 when absent), and themeChoice is the one actually applied.
     */
    public int choice,themeChoice,intentChoice;
    /**
     * A Chapter used here for isFavorite and for its preferences, in which each chapter's
     * favourite flag is stored as a boolean keyed by the chapter id turned into a string.
     */
    public Chapter favorites;
    public SharedPreferences preferences;
    public LinearLayout linearLayout;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public ProgressDialog progressDialog;

    /**
     * A favourite gets the filled star tinted with shopRatedStar, and any other chapter gets the
     * outlined star tinted with shopSecondary; the early return stops the second pair of calls
     * from overwriting the first.
     */
    public final void updateFavoriteIcon(Chapter chapter) {
        if (this.favorites.isFavorite(chapter.id)) {
            this.favoriteIcon.setImageResource(R.drawable.ic_star_black_24dp);
            this.favoriteIcon.setColorFilter(ContextCompat.getColor(this, R.color.shopRatedStar));
            return;
        }
        this.favoriteIcon.setImageResource(R.drawable.ic_star_border_black_24dp);
        this.favoriteIcon.setColorFilter(ContextCompat.getColor(this, R.color.shopSecondary));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open start drawer first, and only leaves the activity when the drawer is
        // already closed.
        if (this.drawerLayout.e(Gravity.START)) {
            this.drawerLayout.a(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int position = this.adapter.c(this.picker.getCurrentItem());
        Chapter chapter = this.chapters.get(position);
        // Toggle the favorite state of the current chapter
        this.favorites.preferences.edit().putBoolean(String.valueOf(chapter.id), !this.favorites.isFavorite(chapter.id)).apply();
        // Redraws the star so it matches the flag just written.
        updateFavoriteIcon(chapter);
    }

    /**
     * Opens ChapterActivity for the chapter under the picker and passes its id under Chapter_ID.
     */
    public void onClick1(View view) {
        Chapter chapter = this.chapters.get(this.adapter.c(this.picker.getCurrentItem()));
        Intent intent = new Intent(this, ChapterActivity.class);
        intent.putExtra("Chapter_ID", chapter.id);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The "apprater" store holds launch_count, date_firstlaunch and dontshowagain; once
        // dontshowagain is true, none of the counting or prompting below runs.
        SharedPreferences prefs = getSharedPreferences("apprater", 0);
        if (!prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            // Example: on the eighth counted launch the stored 7 becomes 8, which passes the > 7
            // test below.
            long launchCount = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launchCount);
            long firstLaunchDate = prefs.getLong("date_firstlaunch", 0);
            // Written only once, while it is still 0; nothing in this class reads it back.
            if (firstLaunchDate == 0) {
                editor.putLong("date_firstlaunch", System.currentTimeMillis());
            }
            // Ask for a rating after enough launches
            if (launchCount > 7) {
                // Resetting to 0 means the next prompt comes after another eight launches, because
                // the counter reaches 8 again on the eighth of them.
                editor.putLong("launch_count", 0);
                View view =  LayoutInflater.from(this).inflate(R.layout.item_rate_us_dialog,null);

                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,R.style.AppCompatAlertdia);
                builder.setView(view);
                AlertDialog alert = builder.create();
                alert.show();
                // With cancel turned off, back does not close the dialog; the three buttons close
                // it, and each of their listeners is given alert.
                alert.setCancelable(false);

                TextView text=(TextView)view.findViewById(R.id.text);
                text.setText("If you enjoy using " + getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");

                Button rateUs,remindLater,never;

                remindLater = (Button) view.findViewById(R.id.remindlater);
                never = (Button) view.findViewById(R.id.never);
                rateUs = (Button) view.findViewById(R.id.rateus);
                rateUs.setOnClickListener(new RateClickListener(MainActivity.this,alert));
                remindLater.setOnClickListener(new RemindLaterClickListener(alert));
                never.setOnClickListener(new NeverClickListener(editor,alert));


            }
            // Written synchronously after the dialog is built, so both the incremented count and
            // its reset to 0 are saved on every counted launch.
            editor.commit();
        }
        progressDialog = new ProgressDialog(getApplicationContext());
        progressDialog.setMessage("Loading,Please wait...");
        progressDialog.setTitle("Loading");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        a(toolbar);
        // The ids are named the other way round: item_name shows the chapter number and item_price
        // shows the chapter name.
        chapterNoView = (TextView) findViewById(R.id.item_name);
        chapterNameView = (TextView) findViewById(R.id.item_price);
        favoriteIcon = (ImageView) findViewById(R.id.item_btn_rate);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nv);
        linearLayout = (LinearLayout) findViewById(R.id.linear);

        // ColorStateList uses the first state row that matches, so unchecked items get white,
        // checked items get red and the empty row catches everything else with yellow; these
        // colours are applied only under theme 3.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},  // unchecked
                new int[]{android.R.attr.state_checked},  // checked
                new int[]{}
        };

        int[] colors = new int[]{
                Color.WHITE,
                Color.RED,
                Color.YELLOW,
                Color.WHITE
        };

        ColorStateList drawerItemColors = new ColorStateList(states, colors);
        drawerToggle = new a.b.k.b_2(this, this.drawerLayout, R.string.Open, R.string.Close);

        // Both labels under the picker use the FredokaOne.ttf font from the assets folder.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "FredokaOne.ttf");
        chapterNoView.setTypeface(typeface);
        chapterNameView.setTypeface(typeface);

        drawerLayout.a(this.drawerToggle);

        // Sync the drawer indicator with the drawer's current state
        a.b.k.b_2 toggle = this.drawerToggle;
        float f = toggle.b.e(Gravity.START) ? 1.0f : 0.0f;
        toggle.a(f);
        if (toggle.e) {
            d_2 arrowDrawable = toggle.c;
            // Uses field g as the description while the start drawer is open and field f while it
            // is closed.
            int descriptionRes = toggle.b.e(Gravity.START) ? toggle.g : toggle.f;
            // Logs the warning only once, because h is set after the first log and later syncs
            // then skip it.
            if (!toggle.h && !toggle.a.a()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.h = true;
            }
            toggle.a.a(arrowDrawable, descriptionRes);
        }

        this.u().c(true);
        // Each branch either builds an intent that falls through to the shared startActivity at
        // the end, or launches by itself and returns early. Every path, including unknown items,
        // closes the start drawer and returns true.
        this.navigationView.setNavigationItemSelectedListener(new NavigationView.b_2() {
            public boolean a(MenuItem menuItem) {
                Intent intent;
                if (menuItem.getItemId() == R.id.fav_chap) {
                    intent = new Intent(MainActivity.this, Fav_Chap_Activity.class);
                } else if (menuItem.getItemId() == R.id.fav_sholks) {
                    intent = new Intent(MainActivity.this, Fav_shlok_Activity.class);
                } else if (menuItem.getItemId() == R.id.theme) {
                    intent = new Intent(MainActivity.this, Theme_Activity.class);
                } else if (menuItem.getItemId() == R.id.settings) {
                    intent = new Intent(MainActivity.this, Settings_Activity.class);
                } else if (menuItem.getItemId() == R.id.quote) {
                    intent = new Intent(MainActivity.this, Quotes_Activity.class);
                } else if (menuItem.getItemId() == R.id.teachings) {
                    intent = new Intent(MainActivity.this, Teachings_Activity.class);
                } else if (menuItem.getItemId() == R.id.mailus) {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestions");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "This is my suggestion for your app");
                    // If no activity can take the send, the ActivityNotFoundException is caught
                    // and a toast is shown instead.
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(MainActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                    MainActivity.this.drawerLayout.a(Gravity.START);
                    return true;
                } else if (menuItem.getItemId() == R.id.policy) {
                    intent = new Intent(MainActivity.this, Policy_Activity.class);
                } else if (menuItem.getItemId() == R.id.rateus) {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MainActivity.this.getApplicationContext().getPackageName()));
                    // NO_HISTORY keeps the store page out of the history stack, and NEW_DOCUMENT
                    // together with MULTIPLE_TASK opens it as a separate task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        // Used when nothing handles the market: scheme; it opens the same
                        // package's store page over http instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getApplicationContext().getPackageName())));
                    }
                    MainActivity.this.drawerLayout.a(Gravity.START);
                    return true;
                } else if (menuItem.getItemId() == R.id.otherapps) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                } else if (menuItem.getItemId() == R.id.shareapp) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn the lessons from Shrimad Bhagwad Gita");
                    // Html.fromHtml followed by toString turns the text into plain text, with any
                    // markup removed, before it is shared.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("Hey Check out this Hindi Shreemad Bhagwad Gita: Offline App at: https://play.google.com/store/apps/details?id=YOUR_APP_ID").toString());
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    MainActivity.this.drawerLayout.a(Gravity.START);
                    return true;
                } else {
                    MainActivity.this.drawerLayout.a(Gravity.START);
                    return true;
                }
                MainActivity.this.startActivity(intent);
                MainActivity.this.drawerLayout.a(Gravity.START);
                return true;

            }
        });
        // The favorites title is wrapped in a white span here, but it is put back on the menu item
        // only under theme 3.
        MenuItem favoritesItem = navigationView.getMenu().findItem(R.id.favorites);
        SpannableString favoritesTitle = new SpannableString(favoritesItem.getTitle());
        favoritesTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, favoritesTitle.length(), 0);

        this.preferences = getSharedPreferences("my_pref", 0);
        // Theme 1 is used when nothing has been saved.
        this.choice = this.preferences.getInt("CHOICES", 1);
        this.themeChoice = this.choice;
        Intent intent = getIntent();
        // 5 is read as "nothing passed", and the saved choice is used then. Example: an extra of 2
        // gives theme 2, while no extra with CHOICES at 0 gives theme 0.
        this.intentChoice = intent.getIntExtra("choice", 5);
        // A theme passed with the intent overrides the saved one
        this.themeChoice = this.intentChoice == 5 ? this.choice : this.intentChoice;
        // Each of themes 0 to 5 sets one drawable on both the drawer and the main layout; any
        // other number leaves the backgrounds from the layout file.
        if (this.themeChoice == 0) {
            this.navigationView.setBackground(getResources().getDrawable(R.drawable.eight));
            this.linearLayout.setBackgroundResource(R.drawable.eight);
        } else if (this.themeChoice == 1) {
            this.navigationView.setBackground(getResources().getDrawable(R.drawable.nine));
            this.linearLayout.setBackgroundResource(R.drawable.nine);
        } else if (this.themeChoice == 2) {
            this.navigationView.setBackground(getResources().getDrawable(R.drawable.one));
            this.linearLayout.setBackgroundResource(R.drawable.one);
        } else if (this.themeChoice == 3) {
            // Only theme 3 also changes the favorites title, the drawer item colours and both
            // labels to white.
            favoritesItem.setTitle(favoritesTitle);
            navigationView.setItemTextColor(drawerItemColors);
            navigationView.setItemIconTintList(drawerItemColors);
            this.navigationView.setBackground(getResources().getDrawable(R.drawable.four));
            this.chapterNameView.setTextColor(Color.parseColor("#ffffff"));
            this.chapterNoView.setTextColor(Color.parseColor("#ffffff"));
            this.linearLayout.setBackgroundResource(R.drawable.four);
        } else if (this.themeChoice == 4) {
            this.navigationView.setBackground(getResources().getDrawable(R.drawable.threety));
            this.linearLayout.setBackgroundResource(R.drawable.threety);
        } else if (this.themeChoice == 5) {
            this.navigationView.setBackground(getResources().getDrawable(R.drawable.ten));
            this.linearLayout.setBackgroundResource(R.drawable.ten);
        }
        this.favorites = new Chapter();
        // The whole asset text is handed to Gson, and the chapters list of the resulting
        // ChapterData backs both the adapter and every index lookup in this class.
        String chaptersJson = loadChaptersJson(getApplicationContext());

        ChapterData chapterData = new Gson().fromJson(chaptersJson, ChapterData.class);
        this.chapters = chapterData.chapters;
        picker = (DiscreteScrollView) findViewById(R.id.picker);
        picker.setOrientation(b.e.a.a_2.HORIZONTAL);
        picker.a(this);
        IntroAdapter introAdapter = new IntroAdapter(chapters);
        adapter = new e_2<>(introAdapter);
        picker.setAdapter(adapter);
        ScaleTransformer scaleTransformer = new ScaleTransformer();
        // minScale is 0.8 and minAlpha is 1.0 − 0.8 = 0.2, so the two always add up to 1.
        scaleTransformer.minScale = 0.8f;
        scaleTransformer.minAlpha = 1.0f - scaleTransformer.minScale;
        picker.setItemTransformer(scaleTransformer);
        // Fills the labels from the first chapter in the list so they are set before any picker
        // callback runs.
        Chapter chapter = chapterData.chapters.get(0);
        this.chapterNameView.setText(chapter.name);
        this.chapterNoView.setText(chapter.id.toString());
        updateFavoriteIcon(chapter);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Reads the default preferences; the alarm is scheduled again on every creation while
        // daily_notification_eng is on.
        if(pref.getBoolean("daily_notification_eng",false))
        {
            scheduleDailyNotification();
        }


    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int position) {
        int adapterPosition = this.adapter.c(position);
        Chapter chapter = this.chapters.get(adapterPosition);
        this.chapterNameView.setText(chapter.name);
        this.chapterNoView.setText(chapter.id.toString());
        updateFavoriteIcon(chapter);
    }

    /**
     * Sizes the buffer from available(), reads the asset in one read() call and decodes the bytes
     * as UTF-8; on an IOException it prints the stack trace and returns null.
     */
    public String loadChaptersJson(Context context) {
        try {
            InputStream is = context.getAssets().open("chapters.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The drawer toggle gets the first chance at the item; when its a method returns true, the
        // default handling is skipped.
        if (this.drawerToggle.a(menuItem)) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean reopenLastShloka = pref.getBoolean("last_shloka_pos", false);
        // The last shloka is reopened only when the setting is on, the application flag is set,
        // and a chapter (ids from 1) has been saved with its page.
        if(reopenLastShloka)
        {
            if(MainApplication.initialized)
            {
                int viewPagerPosition = pref.getInt("viepager_position", 0);
                int chapterPosition=pref.getInt("Chapter_position",0);
                if(chapterPosition>0)
                {
                    Intent i = new Intent(MainActivity.this, ChapterActivity.class);
                    // ChapterActivity gets the page under impposition and the chapter under
                    // Chap_position, which are different keys from the Chapter_ID used by
                    // onClick1.
                    i.putExtra("impposition", viewPagerPosition);
                    i.putExtra("Chap_position", chapterPosition);
                    startActivity(i);
                }
            }
        }
        // Cleared on every resume, whether it was set or not, so each time it is raised the jump
        // happens at most once; coming back from ChapterActivity resumes here with the flag
        // already false.
        MainApplication.initialized=false;
    }

    /**
     * Sets a repeating, inexact alarm that sends a broadcast to AlarmReceiver, first about half an
     * hour after the call and then about once a day.
     */
    public void scheduleDailyNotification() {
        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives a matching PendingIntent on every call,
        // and AlarmManager replaces an alarm set with a matching PendingIntent, so calling this
        // again does not add a second alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // getSystemService may return null; in that case no alarm is set and nothing is reported.
        if (alarmManager != null) {
            // Schedule a daily notification
            alarmManager.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR/2,  // Start after half an hour
                    AlarmManager.INTERVAL_DAY, // Repeat every day
                    pendingIntent
            );
        }
    }

}
