/*
 * Imitates NavigationView with plain text rows only: no icons, header or checked-item highlight,
 * and the listener's return value is ignored, where the real view marks the item checked when the
 * listener returns true.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Stand-in for the material NavigationView: inflates its app:menu into a framework menu and lists
 * the entries as rows (a sub-menu's title as a bold section row); a tap on a row goes to the
 * listener b_2.
 */
public class NavigationView extends ScrollView {

    public interface b_2 {
        boolean a(MenuItem item);
    }

    public final Menu menu;
    public final LinearLayout rows;
    public b_2 listener;
    public ColorStateList itemTextColor;
    /** Kept for icons; the drawer menu has none. */
    public ColorStateList itemIconTint;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Only the menu attribute is read; any other attribute this view is given has no
            // effect here.
            if (attrs.getAttributeName(i).equals("menu")) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        showRows();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    public void setItemTextColor(ColorStateList colors) {
        itemTextColor = colors;
        showRows();
    }

    public void setItemIconTintList(ColorStateList colors) {
        itemIconTint = colors;
    }

    public void showRows() {
        rows.removeAllViews();
        addRows(menu);
    }

    public void addRows(Menu entries) {
        for (int i = 0; i < entries.size(); i++) {
            final MenuItem item = entries.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding(40, 28, 40, 28);
            if (itemTextColor != null) {
                row.setTextColor(itemTextColor);
            }
            rows.addView(row);
            if (item.hasSubMenu()) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
                addRows(item.getSubMenu());
            } else {
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.a(item);
                    }
                });
            }
        }
    }
}
