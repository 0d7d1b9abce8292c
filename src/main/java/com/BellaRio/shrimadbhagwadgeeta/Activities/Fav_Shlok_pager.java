package com.BellaRio.shrimadbhagwadgeeta.Activities;

import a.b.k.l;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ShlokPagerAdapter;
import app.model.Shlok;

import com.BellaRio.shrimadbhagwadgeeta.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Fav_Shlok_pager extends l {
    public ArrayList<String> shlokTitles = new ArrayList<>();
    public ArrayList<String> chapterNames = new ArrayList<>();
    public List<Shlok> favShloks = new ArrayList<>();

    public TextView toolbarTitle;
    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public int currentPosition;
    public ShlokPagerAdapter pagerAdapter;
    // Used to read and change the favorite state
    public Shlok favoriteShlok;
    public Integer startPosition;

    // Referencing to App Bar items
    public AppBarLayout appBarLayout;
    //Referencing Shlok display frame
    public LinearLayout linearLayout;
    //Share Button
    public ImageView shareButton;
    public ImageView favoriteButton;
    public int intentChoice,choice,defaultChoice;
    public SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings back an existing list screen instead of stacking a new one on top of
        // it.
        Intent i = new Intent(Fav_Shlok_pager.this, Fav_shlok_Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
        f.a();
    }

    /**
     * Toggles the favorite state of the current shlok and removes it from the pager
     */
    public void onClick2(View view) {
        // Receiving Shlok object for the current view pager position
        Shlok shlok = favShloks.get(viewPager.getCurrentItem());
        //Change Favorite
        favoriteShlok.setFavorite(shlok.id, !favoriteShlok.isFavorite(shlok.id));
        // The shlok is dropped from the list before the tab and adapter count are updated, so the
        // same current index now points at the next shlok in both, and the list is one shorter.
        favShloks.remove(viewPager.getCurrentItem());
        int index=viewPager.getCurrentItem();
        // Tab removal and the adapter count decrement happen together whenever the index was
        // inside the list before the removal, the last page included, which keeps tabs and pages
        // in step.
        if (tabLayout.getTabCount() >= 1 &&
                index < tabLayout.getTabCount()) {
            tabLayout.c(index);
            if (index <= pagerAdapter.shloks.size()) {
                pagerAdapter.count--;
                pagerAdapter.c();
            }
        }
        // Setting the adapter again rebuilds the pages, so the pager picks up the smaller count
        // and the shortened list.
        viewPager.setAdapter(pagerAdapter);
        // Once the last favourite is removed there is nothing left to page through, so the screen
        // goes back to the list.
        if(favShloks.isEmpty()){
            Intent i = new Intent(Fav_Shlok_pager.this, Fav_shlok_Activity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
            favoriteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // Initialize default values
        Bundle extras = getIntent().getExtras();

        // These extras come from the list screen, where the shlok list and the chapter labels are
        // built in the same order, so index i of one always matches index i of the other.
        favShloks=extras.getParcelableArrayList("Fav_shloks");
        chapterNames=extras.getStringArrayList("Fav_shlok_chap");
        // getInt gives 0 when the extra is absent, which opens the first page.
        startPosition = extras.getInt("fav_shlok_no");
        favoriteShlok = new Shlok();

        toolbarTitle= (TextView) findViewById(R.id.toolbarTitle);
        favoriteButton=(ImageView)findViewById(R.id.btn_rate);

        // app_bar: top area
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.frameLayout);
        backButton = (ImageView) findViewById(R.id.back);
        linearLayout=(LinearLayout)findViewById(R.id.lin);
        // Accessing share button
        shareButton = (ImageView) findViewById(R.id.share);
        shareButton.setVisibility(View.GONE);
        shlokTitles.clear();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        //Set Theme Chosen by the User
        preferences = getApplicationContext().getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        defaultChoice = preferences.getInt("CHOICES", 1);
        choice = defaultChoice;
        intentChoice = getIntent().getIntExtra("choice",5);
        // The value 5 doubles as the "no extra" default, so an intent that passes 5 explicitly
        // also falls back to the saved preference.
        choice = intentChoice == 5 ? defaultChoice : intentChoice;

        if (choice == 0) {
            appBarLayout.setBackgroundResource(R.drawable.eight);
            linearLayout.setBackgroundResource(R.drawable.eight);
        }

        else if(choice == 1){
            appBarLayout.setBackgroundResource(R.drawable.nine);
            linearLayout.setBackgroundResource(R.drawable.nine);
        }

        else if(choice == 2){
            appBarLayout.setBackgroundResource(R.drawable.one);
            linearLayout.setBackgroundResource(R.drawable.one);
        }
        else if(choice==3){
            appBarLayout.setBackgroundResource(R.drawable.four);
            toolbarTitle.setTextColor(Color.WHITE);
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
            tabLayout.a(Color.parseColor("#ffffff"),Color.parseColor("#ffffff"));
            backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
            linearLayout.setBackgroundResource(R.drawable.four);
        }

        else if(choice == 4){
            appBarLayout.setBackgroundResource(R.drawable.threety);
            linearLayout.setBackgroundResource(R.drawable.threety);
        }

        else if(choice==5){
            appBarLayout.setBackgroundResource(R.drawable.ten);
            linearLayout.setBackgroundResource(R.drawable.ten);
        }

        // Set the toolbar title
        toolbarTitle.setText("Favourite Shlokas");

        // Creating a tab for each favourite shlok
        for (int i = 0; i < favShloks.size(); i++) {
            Shlok shlok = favShloks.get(i);
            String title=shlok.id;
            // The last character of the id is removed before it is shown, so "123" becomes "Shlok
            // 12".
            String shlokNo=title.substring(0,title.length()-1);
            // chapterNames.get(i) relies on chapterNames being at least as long as favShloks.
            title="Shlok "+shlokNo+chapterNames.get(i);
            TabLayout.g tab = tabLayout.d();
            // Setting the shlok title with its chapter label
            tab.a(title);
            tabLayout.a(tab);
        }

        // Set the Adapter
        pagerAdapter = new ShlokPagerAdapter
                (p(), tabLayout.getTabCount(), favShloks);
        viewPager.setAdapter(pagerAdapter);
        // Offscreen page limit
        viewPager.setOffscreenPageLimit(1);

        // Post action for immediate current_index display of Shlok next activity display
        new Handler().post(new Runnable() {
            /**
             * Set ViewPager position according to intent calling Shlok pager activity
             */
            @Override
            public void run() {
                viewPager.setCurrentItem(startPosition);
            }
        });

        // Set onTabSelectedListener
        TabLayout.d_2 onTabSelectedListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g tab) { }

            @Override
            public void b(TabLayout.g tab) { }

            @Override
            public void c(TabLayout.g tab) {
                // This index is used for both the shlok list and the tabs, so it is only valid
                // while the tabs and favShloks line up.
                viewPager.setCurrentItem(tab.d);
                currentPosition = tab.d;
                // Check favorite
                Shlok shlok = favShloks.get(currentPosition);
                // Set Favorite icon drawable
                if (favoriteShlok.isFavorite(shlok.id)) {
                    favoriteButton.setImageResource(R.drawable.ic_star_black_24dp);
                    favoriteButton.setColorFilter(ContextCompat.getColor(Fav_Shlok_pager.this, R.color.shopRatedStar));
                } else {
                    favoriteButton.setImageResource(R.drawable.ic_star_border_black_24dp);
                    favoriteButton.setColorFilter(ContextCompat.getColor(Fav_Shlok_pager.this, R.color.shopSecondary));
                }


            }
        };
        // The listener is called once by hand for the starting tab so the star icon is right
        // before any tab is selected.
        onTabSelectedListener.c(tabLayout.b(tabLayout.getSelectedTabPosition()));
        tabLayout.a(onTabSelectedListener);
        // Attach the page change listener inside the activity
        viewPager.a(new TabLayout.h(tabLayout));

        // Two tabs fit side by side, so they are fixed; any other count scrolls.
        if (tabLayout.getTabCount() == 2) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

    }

}
