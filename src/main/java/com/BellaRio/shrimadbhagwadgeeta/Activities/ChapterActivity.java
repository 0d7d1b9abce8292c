/*
 * Shows one chapter's verses as a tab strip kept in step with a ViewPager, themed from an intent
 * extra or a saved preference. onCreate reads chapters.json, keeps the verses of the chapter whose
 * id matches, and creates one tab per verse; the pager adapter gets that same count. A tab
 * listener, also called once by hand before it is registered, copies the selected verse's text,
 * meaning and number into fields that the share button reads. It also updates the star icon and
 * saves the position to the default preferences.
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
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ShlokPagerAdapter;

import app.model.Chapter;
import app.model.ChapterData;
import app.model.Shlok;
import b.d.b.b.a.t.c_2;
import b.d.b.b.g.a.ee2;

import com.BellaRio.shrimadbhagwadgeeta.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ChapterActivity extends l
{
    /**
     * Favourites store keyed by verse id through isFavorite and setFavorite; created in onCreate
     * before any handler reads it.
     */
    public Shlok bookmarks;
    /**
     * Filled by the tab listener for the selected verse and read only when the share button builds
     * its text.
     */
    public String verseText,translationText;
    public String chapterName;
    /**
     * Matched chapter's verses in JSON order, so index i is the verse behind tab i and pager item
     * i.
     */
    public List<Shlok> verses = new ArrayList<>();
    public int initialPage;
    public int savedChapterPosition;
    public int chapterId;
    /**
     * Incremented once per verse added to verses, so it ends equal to verses.size() and sets how
     * many tabs are made.
     */
    public int verseCount=0;
    public TabLayout tabLayout;
    public ViewPager pager;
    /**
     * currentPosition mirrors the selected tab; shlokaNumber is that index plus one, the number
     * used when sharing.
     */
    public int currentPosition,shlokaNumber;
    public ImageView favoriteButton;
    public TextView titleView;
    public ImageView backButton,shareButton;
    public AppBarLayout appBar;
    public LinearLayout rootLayout;
    public ArrayList<String> pageLabels = new ArrayList<>();
    public SharedPreferences preferences;
    public int choice;
    public int savedChoice;
    public int theme;
    public AdView adView;
    public ChapterData chapterData;
    public Gson gson = new Gson();


    /**
     * The back arrow's listener calls this method, so both routes end in f.a() instead of the
     * superclass handling.
     */
    @Override
    public void onBackPressed()
    {
        f.a();
    }

    /**
     * Shows a filled star when the verse id is marked favourite and an outline otherwise; it only
     * reads the store.
     */
    public final void updateBookmarkIcon(Shlok shlok)
    {
        boolean isBookmarked = bookmarks.isFavorite(shlok.id);
        favoriteButton.setImageResource(isBookmarked ? R.drawable.ic_star_black_24dp : R.drawable.ic_star_border_black_24dp);
    }

    /**
     * Flips the favourite flag of the verse on the current pager page, then redraws the star from
     * the new stored state.
     */
    public void onClick2(View view)
    {
        Shlok currentVerse = verses.get(pager.getCurrentItem());
        bookmarks.setFavorite(currentVerse.id, !bookmarks.isFavorite(currentVerse.id));
        updateBookmarkIcon(currentVerse);
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        c_2 initializationListener = new c_2()
        {
            @Override
            public void a(b.d.b.b.a.t.b_2 initializationStatus)
            {

            }
        };

        ee2.b().a(this,null,initializationListener);
        b.d.b.b.a.l.a_2 builder = ee2.b().c.b();
        builder.a("G");
        b.d.b.b.a.l configuration = new b.d.b.b.a.l(builder.a,builder.b_4, builder.c,builder.d,null);
        ee2.b().a(configuration);

        b.d.b.b.a.d_2.a_2 adBuilder = new b.d.b.b.a.d_2.a_2();
        b.d.b.b.a.d_2 adRequest = new b.d.b.b.a.d_2(adBuilder, null);
        // The request built above goes to the AdView from the layout, and bringToFront draws it
        // above overlapping siblings.
        adView = (AdView) findViewById(R.id.adView);
        adView.a(adRequest);
        adView.bringToFront();

        appBar = (AppBarLayout) findViewById(R.id.appbar);
        titleView = (TextView) findViewById(R.id.toolbarTitle);
        backButton = (ImageView) findViewById(R.id.back);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.frameLayout);
        rootLayout = (LinearLayout) findViewById(R.id.lin);
        shareButton=(ImageView)findViewById(R.id.share);
        favoriteButton = (ImageView) findViewById(R.id.btn_rate);
        // Default tint for the share icon; theme 3 below replaces it with white.
        shareButton.setColorFilter(ContextCompat.getColor(this, R.color.pref_category));

        // The saved theme under CHOICES is 1 when nothing was stored.
        preferences=getApplicationContext().getSharedPreferences("my_pref",Context.MODE_PRIVATE);
        savedChoice=preferences.getInt("CHOICES",1);
        theme=savedChoice;
        Typeface typeface = Typeface.createFromAsset(getAssets(), "FredokaOne.ttf");
        titleView.setTypeface(typeface);


       // An extra of 5, or no extra, means use the saved theme, so theme 5 can only come from the
       // saved value. Example: no extra and CHOICES of 3 gives theme 3, the white-text style; a
       // value outside 0 to 5 keeps the layout's own styling.
       choice=getIntent().getIntExtra("choice",5);
        theme=choice;
        if(choice==5)
        {
            theme=savedChoice;
        }
        if(theme==0)
        {
            appBar.setBackgroundResource(R.drawable.eight);
            favoriteButton.setColorFilter(ContextCompat.getColor(this, R.color.pref_category));
            rootLayout.setBackgroundResource(R.drawable.eight);
        }
        else if(theme==1)
        {
            appBar.setBackgroundResource(R.drawable.nine);
            favoriteButton.setColorFilter(ContextCompat.getColor(this, R.color.pref_category));
            rootLayout.setBackgroundResource(R.drawable.nine);
        }
        else if(theme==2)
        {
            appBar.setBackgroundResource(R.drawable.one);
            favoriteButton.setColorFilter(ContextCompat.getColor(this, R.color.pref_category));
            rootLayout.setBackgroundResource(R.drawable.one);
        }
        else if(theme==3)
        {
            // Only this theme switches the title, tab indicator, back arrow and both icons to
            // white.
            appBar.setBackgroundResource(R.drawable.four);
            titleView.setTextColor(Color.WHITE);
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
            tabLayout.a(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
            backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
            favoriteButton.setColorFilter(ContextCompat.getColor(this, R.color.white));
            shareButton.setColorFilter(ContextCompat.getColor(this, R.color.white));
            rootLayout.setBackgroundResource(R.drawable.four);
        }
        else if(theme==4)
        {
            favoriteButton.setColorFilter(ContextCompat.getColor(this, R.color.pref_category));
            appBar.setBackgroundResource(R.drawable.threety);
            rootLayout.setBackgroundResource(R.drawable.threety);
        }
        else if(theme==5)
        {
            favoriteButton.setColorFilter(ContextCompat.getColor(this, R.color.pref_category));
            appBar.setBackgroundResource(R.drawable.ten);
            rootLayout.setBackgroundResource(R.drawable.ten);
        }
        Intent intent = getIntent();
        // Start page for the pager, 0 by default.
        initialPage = intent.getIntExtra("impposition",0);
        savedChapterPosition = intent.getIntExtra("Chap_position",0);
        chapterId = getIntent().getIntExtra("Chapter_ID", 0);


        bookmarks = new Shlok();
        pageLabels.clear();

        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // Load the chapters and their verses from the bundled JSON asset
        String json = null;
        try {
            Context context=this.getApplicationContext();
            InputStream is = context.getAssets().open("chapters.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        // If opening or reading the asset fails, json stays null; Gson returns null for null
        // input, so the null check below leaves verses empty and no tabs are made.
        chapterData = gson.fromJson(json, ChapterData.class);
        // A positive Chap_position overrides Chapter_ID: with Chapter_ID 3 and Chap_position 7,
        // chapter 7 is shown; 0 or absent keeps Chapter_ID.
        if (savedChapterPosition >0)
        {
            chapterId =savedChapterPosition;
        }
        if (chapterData != null)
        {

            for (Chapter chapter : chapterData.chapters)
            {
                // id is compared with equals against the boxed chapterId; every chapter with a
                // matching id adds its verses, so duplicate ids would append both lists.
                if (chapter.id.equals(chapterId))
                {

                    for (Shlok verse : chapter.verses)
                    {
                        verseCount++;
                        verses.add(verse);
                    }
                }
            }
        }

        // Shows the numeric id; the chapter name is only looked up later by the tab listener.
        titleView.setText("Chapter No: " + chapterId); // SET CHAPTER NAME or ID ON TOPBAR

        // Tab labels count from 1 while pager items count from 0, so tab label i+1 pairs with
        // verse index i; pageLabels gets a matching P - i entry for each.
        for (int i = 1; i <= verseCount; i++) {
            TabLayout.g tab = tabLayout.d();
            tab.a("Shlok " + i);
            tabLayout.a(tab);
            pageLabels.add("P - " + i);
        }
        // The adapter gets the tab count, equal to verseCount, and the chapter id, so its pages
        // match the tabs.
        final ShlokPagerAdapter pagerAdapter = new ShlokPagerAdapter(p(), tabLayout.getTabCount(),chapterId);
        pager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        pager.a(new TabLayout.h(tabLayout));
        // Jumps to the requested start page; with the default extra, that is the first verse.
        pager.setCurrentItem(initialPage);


        TabLayout.d_2 tabListener = new TabLayout.d_2()
        {
            @Override
            public void a(TabLayout.g tab)
            {

            }
            @Override
            public void b(TabLayout.g tab)
            {

            }
            // On selection, rescans chapterData for the chapter id to refresh the share fields,
            // using tab.d as both the verse index and the pager item; for tab.d of 0, shlokaNumber
            // becomes 1.
            @Override
            public void c(TabLayout.g tab)
            {
                if (chapterData != null)
                {
                    for (Chapter chapter : chapterData.chapters)
                    {
                        if (chapter.id.equals(chapterId))
                        {

                            chapterName=chapter.name;

                            Shlok verse = chapter.verses.get(tab.d);
                            verseText=verse.text;
                            translationText=verse.meaning;
                            shlokaNumber=tab.d+1;
                        }
                    }
                }

                // The pager and the star move to the same index, so the icon matches the verse on
                // screen.
                pager.setCurrentItem(tab.d);
                currentPosition = tab.d;
                updateBookmarkIcon(verses.get(currentPosition));

                // Saves page and chapter in the default preferences under viepager_position and
                // Chapter_position; any reader must use these exact spellings, which differ from
                // the intent extras read above.
                SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                prefsEditor.putInt("viepager_position", pager.getCurrentItem());
                prefsEditor.putInt("Chapter_position",chapterId);
                prefsEditor.apply();


            }
        };

        // Called once by hand before registration, so the share fields and star are already set
        // for the verse first shown, before any user selection.
        tabListener.c(tabLayout.b(tabLayout.getSelectedTabPosition()));

        tabLayout.a(tabListener);
        pager.a(new TabLayout.h(tabLayout));

        // Exactly two tabs are laid out fixed; any other count, including one or none, scrolls.
        if(tabLayout.getTabCount()==2)
        {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        else
        {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Html.fromHtml turns each <br> pair into line breaks and toString drops the
                // markup, leaving plain text of the verse, its meaning, shloka number, chapter id
                // and name, and a closing promotion line.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn the lesson from Shrimad Bhagwad Gita");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(verseText+"<br><br>"+translationText+"<br><br>Shloka "+shlokaNumber+" Chapter: "+chapterId+" "+chapterName+"<br><br>Hey Check out this Hindi Shrimad Bhagwad Gita: Offline App at: https://play.google.com/store/apps/details?id=com.BellaRio.shrimadbhagwadgeeta").toString());
                // createChooser lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });


    }

}
