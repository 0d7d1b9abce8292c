package app.adapter;

import a.l.a.j;
import a.l.a.r;

import app.data.Shlok;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page count and either a style or a list of shloks, depending on the constructor used.
 */
public class ShlokPagerAdapter extends r {

    public List<Shlok> shloks = new ArrayList<>();
    public int count;
    public int style;

    /**
     * This constructor leaves shloks as an empty list.
     */
    public ShlokPagerAdapter(j fm, int count, int style) {
        super(fm);

        this.count = count;
        this.style = style;
    }

    /**
     * This constructor leaves style at 0.
     */
    public ShlokPagerAdapter(j fm, int count, List<Shlok> shloks) {
        super(fm);

        this.shloks = shloks;
        this.count = count;
    }

    // report every item's position as changed
    @Override
    public int a(Object object) {
        return -2;
    }
}
