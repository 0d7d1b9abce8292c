/*
 * Lists the favourite chapters in a horizontal picker, with a header showing the centred item's
 * number, name and star. onCreate reads chapters.json and the intro preferences, keeping each
 * chapter whose id is stored there under its decimal string with the value true. Each time the
 * picker settles, a(holder, position) maps the raw position through adapter.c to an index into
 * favorites and refreshes the header. Tapping the star writes the flipped flag, and applyFavorite
 * then keeps the item or drops it from the list and from intro; onClick1 opens the chapter.
 */
package com.BellaRio.shrimadbhagwadgeeta.Activities;

import a.b.k.l;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.TransitionPrefs;
import app.adapter.IntroAdapter;
import app.transform.ScaleTransformer;

import app.model.Chapter;
import app.model.ChapterData;
import b.e.a.a_2;
import b.e.a.e_2;

import com.BellaRio.shrimadbhagwadgeeta.MainApplication;
import com.BellaRio.shrimadbhagwadgeeta.R;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Fav_Chap_Activity extends l implements DiscreteScrollView.b_2, View.OnClickListener
{
    /**
     * Wraps the IntroAdapter; its c method turns a picker position into an index into favorites,
     * and every handler here uses it.
     */
    public e_2 adapter;
    public int selectedIndex;
    public int savedChoice;
    public int theme;
    public int choice;
    public LinearLayout rootLayout;
    public DiscreteScrollView picker;
    public Toolbar toolbar;
    public SharedPreferences preferences;
    public List<Chapter> favorites = new ArrayList<>();
    /**
     * Favourite flag store used through isFavorite and its preferences field, keyed by chapter id.
     */
    public Chapter bookmarks;

    /**
     * When the flag is no longer set, the chapter is removed from the intro preferences with a
     * synchronous commit and from favorites, so it is gone from this list and from the next
     * onCreate scan; adapter.a_5.b() is called after the removal.
     */
    public final void applyFavorite(Chapter favorite)
    {
        if (bookmarks.isFavorite(favorite.id))
        {
            favoriteIcon.setImageResource(R.drawable.ic_star_black_24dp);
            favoriteIcon.setColorFilter(ContextCompat.getColor(this, R.color.shopRatedStar));
        }
        else
            {
            SharedPreferences prefs = getSharedPreferences("intro", Context.MODE_PRIVATE);
            prefs.edit().remove(favorite.id.toString()).commit();

            favoriteIcon.setImageResource(R.drawable.ic_star_border_black_24dp);
            favoriteIcon.setColorFilter(ContextCompat.getColor(this, R.color.shopSecondary));
            favorites.remove(favorite);
            adapter.a_5.b();
        }
    }
    @Override
    public void onClick(View view)
    {
        // Both click handlers find the centred item the same way, so they act on the chapter the
        // header shows.
        int position = adapter.c(picker.getCurrentItem());
        Chapter favorite = favorites.get(position);
        int chapterId = favorite.id;
        boolean newState = !bookmarks.isFavorite(favorite.id);
        // The new flag is written before applyFavorite runs, because that method reads it to
        // decide.
        bookmarks.preferences.edit().putBoolean(String.valueOf(chapterId), newState).apply();
        applyFavorite(favorite);
    }

    public void onClick1(View view)
    {
        int position = adapter.c(picker.getCurrentItem());
        Chapter favorite = favorites.get(position);
        int chapterId=favorite.id;
        // Only Chapter_ID is sent, so ChapterActivity finds no choice extra and uses the saved
        // theme, and with Chap_position absent it shows exactly this chapter.
        Intent i =new Intent(Fav_Chap_Activity.this, ChapterActivity.class);
        i.putExtra("Chapter_ID",chapterId);
        startActivity(i);
    }
    /**
     * These header views belong to the activity layout, not to the picker items.
     */
    public TextView chapterNoView;
    public TextView chapterNameView;
    public ImageView favoriteIcon;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_list);
        toolbar=(Toolbar)findViewById(R.id.tool_barfav);
        a(toolbar);
        u().a("Favourite Chapters");

        chapterNoView = (TextView) findViewById(R.id.item_name);
        chapterNameView = (TextView) findViewById(R.id.item_price);
        favoriteIcon = (ImageView) findViewById(R.id.item_btn_rate);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "FredokaOne.ttf");
        chapterNoView.setTypeface(typeface);
        chapterNameView.setTypeface(typeface);

        u().c(true);
        u().d(true);
        u().a("Favourite Chapters");

        rootLayout=(LinearLayout)findViewById(R.id.linear);

        // Same theme rule as ChapterActivity: a choice extra of 5 or none falls back to CHOICES,
        // default 1; only theme 3 changes text colour, to white.
        preferences=getSharedPreferences("my_pref",Context.MODE_PRIVATE);
        savedChoice=preferences.getInt("CHOICES",1);
        theme=savedChoice;
       choice=getIntent().getIntExtra("choice",5);
        theme=choice;
        if(choice==5)
        {
            theme=savedChoice;
        }
        if(theme==0)
        {
            rootLayout.setBackgroundResource(R.drawable.eight);
        }
        else if(theme==1)
        {
            rootLayout.setBackgroundResource(R.drawable.nine);
        }
        else if(theme==2)
        {
            rootLayout.setBackgroundResource(R.drawable.one);
        }
        else if(theme==3)
        {
            chapterNameView.setTextColor(Color.parseColor("#ffffff"));
            chapterNoView.setTextColor(Color.parseColor("#ffffff"));
            rootLayout.setBackgroundResource(R.drawable.four);
        }
        else if(theme==4)
        {
            rootLayout.setBackgroundResource(R.drawable.threety);
        }
        else if(theme==5)
        {
            rootLayout.setBackgroundResource(R.drawable.ten);
        }
        bookmarks = new Chapter();
        // Each key here is a chapter id as text with a Boolean value; Integer.parseInt below needs
        // every key to be a decimal integer, or it throws NumberFormatException.
        SharedPreferences favoritePrefs = getApplicationContext().getSharedPreferences("intro", Context.MODE_PRIVATE);
        Context context=this.getApplicationContext();
        String json = null;
        try
        {
            InputStream is = context.getAssets().open("chapters.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        ChapterData chapterData = gson.fromJson(json, ChapterData.class);
        Map<String, ?> favoriteFlags = favoritePrefs.getAll();

        // Collect the chapters whose id is stored as true in the favourites preferences
        for (Map.Entry<String, ?> entry : favoriteFlags.entrySet())
        {
            if (chapterData != null)
            {
                for (Chapter chapter : chapterData.chapters)
                {
                    if (chapter.id==(Integer.parseInt(entry.getKey())))
                    {
                        // equals(true) compares against Boolean.TRUE, so only stored true values
                        // count; false or non-boolean values are skipped.
                        if (entry.getValue().equals(true))
                        {
                            favorites.add(chapter);

                            chapterNameView.setText(chapter.name);
                            chapterNoView.setText(chapter.id.toString());
                            applyFavorite(chapter);

                        }
                    }
                }
            }
        }
        // When no chapter was collected, the header shows a placeholder and the star is hidden.
        if (favorites.isEmpty())
        {
            chapterNameView.setText("No Favorite Chapters");
            favoriteIcon.setVisibility(View.GONE);
        }
        picker = (DiscreteScrollView) findViewById(R.id.picker);
        picker.setOrientation(a_2.HORIZONTAL);
        // Passes this activity, whose a(holder, position) override below refreshes the header.
        picker.a(this);
        IntroAdapter itemAdapter = new IntroAdapter(favorites);
        adapter = new e_2(itemAdapter);
        picker.setAdapter(adapter);
        // The transition time comes from the default preferences under the key held by
        // TransitionPrefs.instance, 150 ms when unset; MainApplication.instance must already be
        // set, which its onCreate does.
        int time= PreferenceManager.getDefaultSharedPreferences(MainApplication.instance) .getInt(TransitionPrefs.instance.transitionTimeKey, 150);
        picker.setItemTransitionTimeMillis(time);
        ScaleTransformer scaleTransformer = new ScaleTransformer();
        // minAlpha is 1 minus the scale, about 0.2 for 0.8, so items shrink and fade together;
        // both values equal the ScaleTransformer defaults.
        float scale=0.8f;
        scaleTransformer.minScale = scale;
        scaleTransformer.minAlpha = 1f - scale;
        picker.setItemTransformer(scaleTransformer);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, int position)
    {
        // An emptied list, such as after the last favourite is unstarred, shows the placeholder
        // and blanks the number.
        if(favorites.isEmpty())
        {
            chapterNameView.setText("No Favorite Chapters");
            chapterNoView.setText(" ");
            favoriteIcon.setVisibility(View.GONE);
        }
        else
        {
            // The raw position passes through adapter.c before indexing favorites, and
            // selectedIndex keeps that mapped index.
            int pos = adapter.c(position);
            selectedIndex = pos;
            Chapter favorite = favorites.get(pos);
            chapterNameView.setText(favorite.name);
            chapterNoView.setText(favorite.id.toString());
            applyFavorite(favorite);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Home finishes the activity, but the item is still passed to the superclass.
        if (id == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
