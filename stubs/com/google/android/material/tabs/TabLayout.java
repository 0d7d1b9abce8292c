/*
 * Imitates TabLayout with a row of text views and a drawn underline; tab mode only toggles
 * fill-viewport, and the pager listener h follows page selection only, not the scroll offset the
 * real listener also tracks.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the material TabLayout: a scrolling row of tabs g, the selected one underlined. A
 * tap selects a tab and the listeners d_2 hear it (c selected, b unselected, a reselected); h
 * follows a pager's page.
 */
public class TabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public static class g {
        /** Position. */
        public int d = -1;
        public TextView view;

        public g a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    public interface d_2 {
        void a(g tab);

        void b(g tab);

        void c(g tab);
    }

    public static class h implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public h(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.getTabCount()) {
                tabLayout.select(tabLayout.b(position));
            }
        }
    }

    public final LinearLayout strip;
    public final List<g> tabs = new ArrayList<>();
    public final List<d_2> listeners = new ArrayList<>();
    public final Paint indicator = new Paint();
    public g selected;
    public int textColor = Color.DKGRAY;
    public int selectedTextColor = Color.BLACK;
    public int mode = MODE_FIXED;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
        indicator.setColor(Color.rgb(0xF5, 0x00, 0x57));
        setFillViewport(true);
    }

    /** A new tab. */
    public g d() {
        final g tab = new g();
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setPadding(36, 0, 36, 0);
        tab.view.setOnClickListener(v -> select(tab));
        return tab;
    }

    public void a(g tab) {
        tab.d = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            select(tab);
        }
        paint();
    }

    /** The tab at this position, or null. */
    public g b(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    /** Removes the tab at this position; when it was selected, the tab now there is selected. */
    public void c(int position) {
        // When the selected tab is removed, the tab that moves into its position is selected (or
        // the new last tab); the material TabLayout instead selects the tab before it, at max(0,
        // position - 1).
        g removed = tabs.remove(position);
        strip.removeView(removed.view);
        for (int i = position; i < tabs.size(); i++) {
            tabs.get(i).d = i;
        }
        if (removed == selected) {
            selected = null;
            select(b(Math.min(position, tabs.size() - 1)));
        }
        paint();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.d;
    }

    /** Text colours: normal and selected. */
    public void a(int normalColor, int selectedColor) {
        textColor = normalColor;
        selectedTextColor = selectedColor;
        paint();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        setFillViewport(mode == MODE_FIXED);
    }

    public void a(d_2 listener) {
        listeners.add(listener);
    }

    public void select(g tab) {
        g old = selected;
        if (tab == null || tab == old) {
            if (tab != null) {
                for (d_2 listener : new ArrayList<>(listeners)) {
                    listener.a(tab);
                }
            }
            return;
        }
        selected = tab;
        paint();
        // Each listener hears unselected and then selected before the next listener runs; the
        // material TabLayout first tells every listener of the unselected tab and only then tells
        // every listener of the selected one.
        for (d_2 listener : new ArrayList<>(listeners)) {
            if (old != null) {
                listener.b(old);
            }
            listener.c(tab);
        }
    }

    public void paint() {
        for (g tab : tabs) {
            tab.view.setTextColor(tab == selected ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            View view = selected.view;
            canvas.drawRect(view.getLeft(), getHeight() - 6, view.getRight(), getHeight(), indicator);
        }
    }
}
