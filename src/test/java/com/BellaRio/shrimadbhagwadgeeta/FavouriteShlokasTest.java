/*
 * Tests Fav_shlok_Activity and Fav_Shlok_pager on two starred verses, 2.1 and 4.2. A short press
 * on a row finishes the list and opens the pager. A long press starts an action mode whose title
 * counts the selected rows, and delete asks for confirmation before it removes anything. Rows are
 * pressed with real touch events placed relative to the list.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.BellaRio.shrimadbhagwadgeeta.Activities.ChapterActivity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Fav_Shlok_pager;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Fav_shlok_Activity;
import com.google.android.material.tabs.TabLayout;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouriteShlokasTest extends UserSteps {

    private static Fav_shlok_Activity starTwoVersesAndList() {
        // Chapter 2 opens on its first verse, so this stars 2.1. In chapter 4 the second tab is
        // tapped before starring, which gives 4.2.
        tap(start(ChapterActivity.class, new Intent().putExtra("Chapter_ID", 2)).findViewById(R.id.btn_rate));
        ChapterActivity four = start(ChapterActivity.class, new Intent().putExtra("Chapter_ID", 4));
        tap(((TabLayout) four.findViewById(R.id.tabs)).b(1).view);
        tap(four.findViewById(R.id.btn_rate));
        return start(Fav_shlok_Activity.class);
    }

    private static void pressRow(Fav_shlok_Activity list, int row, long millis) {
        RecyclerView rows = list.recyclerView;
        // The row's window offset from the list gives touch coordinates 10 pixels inside the row's
        // top-left corner.
        View item = rows.holders.get(row).itemView;
        int[] here = new int[2];
        int[] there = new int[2];
        rows.getLocationInWindow(here);
        item.getLocationInWindow(there);
        // millis is how long the press lasts: 50 acts as a tap, and 1000 runs past the platform's
        // long-press timeout.
        touch(rows, there[0] - here[0] + 10, there[1] - here[1] + 10, 0, millis);
    }

    private static String card(Fav_shlok_Activity list, int row) {
        View item = list.recyclerView.holders.get(row).itemView;
        return text(item, R.id.Shlok_no) + text(item, R.id.chapter_name);
    }

    @Test
    public void starredVersesAreListedOpenedAndUnstarred() {
        Fav_shlok_Activity list = starTwoVersesAndList();
        // Comparing as sets leaves the order of the two rows open.
        assertEquals(Set.of("SHLOK 2.1 / CHAPTER 2 : SANKHYA YOGA", "SHLOK 4.2 / CHAPTER 4 : JNANA KARMA SANYASA YOGA"),
                Set.of(card(list, 0), card(list, 1)));
        String first = list.favShloks.get(0).text;
        String second = list.favShloks.get(1).text;

        // Opening a row finishes the list. Back in the pager finishes the pager and starts the
        // list again, which is reopened on the same row.
        pressRow(list, 0, 50);
        assertTrue(list.isFinishing());
        Fav_Shlok_pager pager = (Fav_Shlok_pager) next(list);
        pager.onBackPressed();
        assertTrue(pager.isFinishing());
        list = (Fav_shlok_Activity) next(pager);
        pressRow(list, 0, 50);
        pager = (Fav_Shlok_pager) next(list);
        assertEquals(R.drawable.ic_star_black_24dp, image(pager, R.id.btn_rate));
        assertEquals(0, pager.viewPager.getCurrentItem());

        // On the second tab, unstarring the shown verse removes its tab and leaves one. The swipe
        // then shows the other verse, which is still starred.
        tap(pager.tabLayout.b(1).view);
        assertEquals(second, shown(pager, R.id.c));
        tap(pager.findViewById(R.id.btn_rate));
        assertEquals(1, pager.tabLayout.getTabCount());
        swipe(pager.viewPager, -200);
        assertEquals(first, shown(pager, R.id.c));
        assertEquals(R.drawable.ic_star_black_24dp, image(pager, R.id.btn_rate));
        // Unstarring the last verse finishes the pager and restarts the list, which now shows its
        // empty-state text.
        tap(pager.findViewById(R.id.btn_rate));
        assertTrue(pager.isFinishing());
        assertEquals(Fav_shlok_Activity.class.getName(), shadowOf(pager).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, start(Fav_shlok_Activity.class).noFavText.getVisibility());
    }

    @Test
    public void longPressSelectsAndDeleteAsksFirst() {
        Fav_shlok_Activity list = starTwoVersesAndList();
        // The long press selects row 0. While the mode is active, a short press on row 1 adds it,
        // so the title goes from "1" to "2".
        pressRow(list, 0, 1000);
        assertEquals("1", list.actionMode.getTitle());
        pressRow(list, 1, 50);
        assertEquals("2", list.actionMode.getTitle());
        String kept = card(list, 1);

        // The delete item is fired through the mode callback directly. Choosing the negative
        // button must keep both verses.
        list.modeCallBack.onActionItemClicked(list.actionMode, list.contextMenu.findItem(R.id.action_delete));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(2, list.favShloks.size());

        // The clock moves on a second before the next press. Pressing row 1 again takes it out of
        // the selection, so only row 0 is deleted and row 1's card moves up to row 0.
        SystemClock.sleep(1000);
        pressRow(list, 1, 50);
        list.modeCallBack.onActionItemClicked(list.actionMode, list.contextMenu.findItem(R.id.action_delete));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.favShloks.size());
        assertEquals(kept, card(list, 0));
        // Exactly one key is left in the list's preferences after the delete.
        assertEquals(1, list.pref.getAll().size());
    }
}
