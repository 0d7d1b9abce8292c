package app.adapter;

import a.l.a.j;
import a.l.a.r;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragment.ChapterFragment;
import app.model.Shlok;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page count and either a chapter id or a list of shloks, depending on the constructor used.
 */
public class ShlokPagerAdapter extends r {

    public List<Shlok> shloks = new ArrayList<>();
    public int count;
    public int chapterNo;

    /**
     * This constructor leaves shloks as an empty list.
     */
    public ShlokPagerAdapter(j fm, int count, int chapterNo) {
        super(fm);

        this.count = count;
        this.chapterNo = chapterNo;
    }

    /**
     * This constructor leaves chapterNo at 0.
     */
    public ShlokPagerAdapter(j fm, int count, List<Shlok> shloks) {
        super(fm);

        this.shloks = shloks;
        this.count = count;
    }

    /**
     * Each page is a ChapterFragment for this position, with the shloks and the chapter id.
     */
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("Fav_shls", new ArrayList<>(shloks));
        args.putInt("someInt", position);
        args.putInt("Chapter_no.", chapterNo);
        ChapterFragment fragment = new ChapterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    // report every item's position as changed
    @Override
    public int a(Object object) {
        return -2;
    }
}
