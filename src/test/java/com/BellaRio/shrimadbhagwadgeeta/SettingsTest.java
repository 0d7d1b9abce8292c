/*
 * Walks the settings list as a user: each setting is changed or checked, then the screen that
 * reads it is started to show the value got through; a saved theme choice also colours the
 * settings screen.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.fragment.ChapterFragment;

import com.BellaRio.shrimadbhagwadgeeta.Activities.ChapterActivity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Fav_Chap_Activity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.MainActivity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Settings_Activity;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends UserSteps {

    /**
     * Searches only the rows the list has laid out as children, matched by exact title text, and
     * fails the test naming the title when none matches.
     */
    private static View row(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, android.R.id.title).equals(title)) {
                return row;
            }
        }
        throw new AssertionError(title);
    }

    private static void choose(ListView list, String title) {
        View row = row(list, title);
        int position = list.getPositionForView(row);
        // Clicking with the row's own position and id runs the list's item click handling as a tap
        // would; idle then runs any posted follow-up.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    @Test
    public void theFourSettingsReachTheScreensThatReadThem() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // commit writes synchronously, so choice 3 is stored before the settings screen reads it.
        app.getSharedPreferences("my_pref", 0).edit().putInt("CHOICES", 3).commit();
        Settings_Activity settings = start(Settings_Activity.class);
        assertEquals(R.drawable.four, shadowOf(settings.linearLayout.getBackground()).getCreatedFromResId());
        ListView list = settings.findViewById(android.R.id.list);
        // Only checks that the row exists, since row throws otherwise.
        row(list, "Reopen the last read shloka");

        choose(list, "Daily shloka reminder");
        start(MainActivity.class);
        // Only requires some alarm to be scheduled once home starts after the reminder row was
        // clicked.
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        choose(list, "Shloka font size");
        // Picks the third entry of the font size dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle();
        ChapterActivity chapter = start(ChapterActivity.class, new Intent().putExtra("Chapter_ID", 1));
        TextView verse = ((ChapterFragment) chapter.getFragmentManager().findFragmentById(R.id.frameLayout)).shlokView;
        // getTextSize is in pixels; dividing by scaledDensity gives sp, so the third entry must
        // mean 25 sp.
        assertEquals(25f, verse.getTextSize() / chapter.getResources().getDisplayMetrics().scaledDensity, 0.01);

        // The preference row's seekbar has a framework id absent from the public R, so it is
        // looked up by name; getIdentifier gives 0 when the name is missing.
        SeekBar time = row(list, "Card transition time (ms)").findViewById(app.getResources().getIdentifier("seekbar", "id", "android"));
        // One right key press raises progress by one key step; the picker must then use that
        // value, and it must exceed 150.
        time.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        DiscreteScrollView picker = start(Fav_Chap_Activity.class).findViewById(R.id.picker);
        assertEquals(time.getProgress(), picker.transitionTime);
        assertTrue(time.getProgress() > 150);

        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(settings.isFinishing());
    }
}
