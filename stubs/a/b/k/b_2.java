package a.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import a.b.m.a.d_2;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for the support library's drawer toggle: the action bar's home button opens and
 * closes the start drawer, and the arrow drawable follows the drawer.
 */
public class b_2 implements DrawerLayout.DrawerListener {

    public final Delegate a;
    public final DrawerLayout b;
    public final d_2 c;
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean h;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDescription, int closeDescription) {
        a = new Delegate(activity);
        b = drawerLayout;
        c = new d_2(activity);
        f = openDescription;
        g = closeDescription;
    }

    /** Moves the arrow: 0 shows the menu bars, 1 the open state. */
    public void a(float position) {
        c.a(position);
    }

    /** Opens or closes the drawer when the item is Home; true when it was handled. */
    public boolean a(MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home || !e) {
            return false;
        }
        if (b.e(Gravity.START)) {
            b.a(Gravity.START);
        } else {
            b.openDrawer(Gravity.START);
        }
        return true;
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        a(offset);
    }

    /** Reaches the activity's action bar. */
    public static class Delegate {
        public final Activity activity;

        public Delegate(Activity activity) {
            this.activity = activity;
        }

        /** True when the action bar shows its navigation (Up) icon. */
        public boolean a() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public void a(Drawable indicator, int descriptionRes) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(descriptionRes);
            }
        }
    }
}
