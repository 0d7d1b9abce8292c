/*
 * Walks the home chapter picker. Chapter 1 shows first and unstarred, a swipe of -200 moves to
 * chapter 2, and a star set there is still shown by a fresh MainActivity. Tapping the centre of
 * the picker opens ChapterActivity on that chapter.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.BellaRio.shrimadbhagwadgeeta.Activities.ChapterActivity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends UserSteps {

    @Test
    public void swipeStarAndOpenAChapter() {
        MainActivity home = start(MainActivity.class);
        // On this screen item_name holds the chapter number and item_price holds the chapter name.
        assertEquals("1", text(home, R.id.item_name));
        assertEquals("Arjuna Vishada Yoga", text(home, R.id.item_price));
        assertEquals(R.drawable.ic_star_border_black_24dp, image(home, R.id.item_btn_rate));

        View picker = home.findViewById(R.id.picker);
        swipe(picker, -200);
        assertEquals("2", text(home, R.id.item_name));
        tap(home.findViewById(R.id.item_btn_rate));
        assertEquals(R.drawable.ic_star_black_24dp, image(home, R.id.item_btn_rate));

        // A new activity showing the star again proves that the favourite was stored, not just
        // drawn.
        home = start(MainActivity.class);
        swipe(home.findViewById(R.id.picker), -200);
        assertEquals(R.drawable.ic_star_black_24dp, image(home, R.id.item_btn_rate));
        picker = home.findViewById(R.id.picker);
        tapAt(picker, picker.getWidth() / 2f, picker.getHeight() / 2f);
        Activity chapter = next(home);
        assertTrue(chapter instanceof ChapterActivity);
        assertEquals("Chapter No: 2", text(chapter, R.id.toolbarTitle));
    }
}
