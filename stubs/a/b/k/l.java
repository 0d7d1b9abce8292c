package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

import a.l.a.j;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the support library's activity base, handing on to the framework Activity: u() is
 * the action bar, a(Toolbar) makes a toolbar the action bar, p() the fragment manager, and f does
 * the default back.
 */
public class l extends Activity {

    public final Back f = new Back();

    public SupportActionBar u() {
        return new SupportActionBar(getActionBar());
    }

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public j p() {
        return new j(getFragmentManager());
    }

    public class Back {
        /** The framework's back: the activity finishes. */
        public void a() {
            l.super.onBackPressed();
        }
    }

    public static class SupportActionBar {
        public final ActionBar bar;

        public SupportActionBar(ActionBar bar) {
            this.bar = bar;
        }

        public void a(CharSequence title) {
            bar.setTitle(title);
        }

        public void c(boolean showUp) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }

        public void d(boolean enabled) {
            bar.setHomeButtonEnabled(enabled);
        }
    }
}
