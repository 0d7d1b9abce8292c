/*
 * Stars chapters from the home picker and then checks Fav_Chap_Activity. It should list exactly
 * the starred chapters and open one on a centre tap. As stars are removed it should empty out and
 * end with a placeholder and a hidden star.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.BellaRio.shrimadbhagwadgeeta.Activities.ChapterActivity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Fav_Chap_Activity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.MainActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FavouriteChaptersTest extends UserSteps {

    @Test
    public void chaptersStarredAtHomeAreListedAndCanBeUnstarred() {
        MainActivity home = start(MainActivity.class);
        // Trace: the two taps turn chapter 1 on and then off; two swipes reach 3, which is
        // starred; two more reach 5, which is starred. That leaves 3 and 5, and 5 on screen.
        tap(home.findViewById(R.id.item_btn_rate));
        tap(home.findViewById(R.id.item_btn_rate));
        View picker = home.findViewById(R.id.picker);
        swipe(picker, -200);
        swipe(picker, -200);
        tap(home.findViewById(R.id.item_btn_rate));
        swipe(picker, -200);
        swipe(picker, -200);
        tap(home.findViewById(R.id.item_btn_rate));
        assertEquals("5", text(home, R.id.item_name));
        Fav_Chap_Activity favourites = (Fav_Chap_Activity) start(Fav_Chap_Activity.class, pick(home, "Favourite Chapters"));
        picker = favourites.findViewById(R.id.picker);
        Set<String> listed = new HashSet<>();
        // Collecting into a set keeps the check independent of the order in which favourites are
        // listed.
        listed.add(text(favourites, R.id.item_name));
        swipe(picker, -200);
        listed.add(text(favourites, R.id.item_name));
        assertEquals(Set.of("3", "5"), listed);

        tapAt(picker, picker.getWidth() / 2f, picker.getHeight() / 2f);
        ChapterActivity chapter = (ChapterActivity) next(favourites);
        assertEquals("Chapter No: " + text(favourites, R.id.item_name), text(chapter, R.id.toolbarTitle));

        String first = text(favourites, R.id.item_name);
        tap(favourites.findViewById(R.id.item_btn_rate));
        // Unstarring removes the chapter's key from "intro" instead of storing false, and both the
        // list and the shown card move to the remaining chapter.
        assertFalse(favourites.getSharedPreferences("intro", 0).contains(first));
        assertEquals(1, favourites.favorites.size());
        assertFalse(first.equals(text(favourites, R.id.item_name)));

        // Removing the last favourite shows the empty text and hides the star, and a fresh start
        // confirms that nothing is left stored.
        tap(favourites.findViewById(R.id.item_btn_rate));
        assertEquals("No Favorite Chapters", text(favourites, R.id.item_price));
        assertEquals(View.GONE, favourites.findViewById(R.id.item_btn_rate).getVisibility());
        assertTrue(start(Fav_Chap_Activity.class).favorites.isEmpty());

        favourites.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(favourites.isFinishing());
    }
}
