/*
 * Drives four screens as a user would, through the UserSteps helpers: a theme pick is saved and
 * recolours the home screen, the quotes list holds fifteen entries in order, the teachings text
 * scrolls under a drag, and the policy screen shows its text; the last three must also close on
 * the Up item.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.BellaRio.shrimadbhagwadgeeta.Activities.MainActivity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Policy_Activity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Quotes_Activity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Teachings_Activity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Theme_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends UserSteps {

    @Test
    public void aChosenThemeColoursTheHomeScreen() {
        Theme_Activity themes = start(Theme_Activity.class);
        // Thumbnails and backgrounds pair by index, so tapping imageView6, index 3, should select
        // drawable four and store choice 3.
        int[] thumbnails = {R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8};
        int[] backgrounds = {R.drawable.eight, R.drawable.nine, R.drawable.one, R.drawable.four, R.drawable.threety, R.drawable.ten};
        for (int i = 0; i < 6; i++) {
            assertEquals(backgrounds[i], image(themes, thumbnails[i]));
        }
        tap(themes.findViewById(R.id.imageView6));
        assertTrue(themes.isFinishing());
        // The default 1 differs from the expected 3, so the assert fails if nothing was saved.
        assertEquals(3, themes.getSharedPreferences("my_pref", 0).getInt("CHOICES", 1));
        // peek leaves the intent queued, so next() below can still take and start it.
        Intent intent = shadowOf(themes).peekNextStartedActivity();
        // The whole flag set is compared, so CLEAR_TOP must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        MainActivity home = (MainActivity) next(themes);
        // The shadow's created-from id names the resource the background drawable was loaded from.
        assertEquals(R.drawable.four, shadowOf(home.linearLayout.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, home.chapterNoView.getCurrentTextColor());
    }

    @Test
    public void quotesAreListedInOrder() {
        Quotes_Activity quotes = start(Quotes_Activity.class);
        assertEquals(15, quotes.recyclerView.holders.size());
        assertTrue(text(quotes.recyclerView.holders.get(0).itemView, R.id.quote).startsWith("1. "));
        // The trailing space is part of the expected text.
        assertEquals("Arjuna, Chapter 1 ", text(quotes.recyclerView.holders.get(0).itemView, R.id.saidby));
        assertTrue(text(quotes.recyclerView.holders.get(14).itemView, R.id.quote).startsWith("15. "));
        assertTrue(text(quotes.recyclerView.holders.get(14).itemView, R.id.meaning).startsWith("In his rebuttal"));
        // android.R.id.home is the Up item's id; selecting it should finish the screen.
        quotes.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(quotes.isFinishing());
    }

    @Test
    public void teachingsScroll() {
        Teachings_Activity teachings = start(Teachings_Activity.class);
        TextView text = teachings.findViewById(R.id.teach);
        assertTrue(text.getText().toString().contains("Relationship between the Self and the Divine"));
        long down = SystemClock.uptimeMillis();
        // Events go straight to the TextView's onTouchEvent; the finger drags from y 400 up to y
        // 100, so the text should scroll down by some positive amount.
        text.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 400, 0));
        text.onTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        assertTrue(text.getScrollY() > 0);
        teachings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(teachings.isFinishing());
    }

    @Test
    public void policyShowsAndUpCloses() {
        Policy_Activity policy = start(Policy_Activity.class);
        assertEquals("Privacy Policy", policy.getActionBar().getTitle());
        // The content frame's first child must be a TextView showing exactly the policy string.
        assertEquals(policy.getString(R.string.policy), ((TextView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        policy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(policy.isFinishing());
    }
}
