/*
 * Checks two app rules under Robolectric: where each Pivot puts a view's pivot, and which
 * observers hear a ShlokPagerAdapter's data change and what position it gives an unknown page
 * object.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;

import a.l.a.j;
import app.adapter.ShlokPagerAdapter;
import app.transform.Pivot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void pivotOffsetsAreEdgesOrPixels() {
        View card = new View(RuntimeEnvironment.getApplication());
        // A 100 by 40 layout makes each edge a known number: vertical centre 20, bottom 40, right
        // 100, left 0.
        card.layout(0, 0, 100, 40);
        Pivot.VerticalPosition.CENTER.toPivot().applyPivot(card);
        assertEquals(20f, card.getPivotY(), 0);
        Pivot.VerticalPosition.BOTTOM.toPivot().applyPivot(card);
        assertEquals(40f, card.getPivotY(), 0);
        Pivot.HorizontalPosition.RIGHT.toPivot().applyPivot(card);
        assertEquals(100f, card.getPivotX(), 0);
        Pivot.HorizontalPosition.LEFT.toPivot().applyPivot(card);
        assertEquals(0f, card.getPivotX(), 0);
        // Pivot(1, 7) must set pivotY to 7; Pivot(2, 30) must then move neither axis, leaving X at
        // 0 from LEFT and Y at 7.
        new Pivot(1, 7).applyPivot(card);
        assertEquals(7f, card.getPivotY(), 0);
        new Pivot(2, 30).applyPivot(card);
        assertEquals(0f, card.getPivotX(), 0);
        assertEquals(7f, card.getPivotY(), 0);
    }

    @Test
    public void pagerAdapterTellsItsObserverAndRegisteredOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ShlokPagerAdapter adapter = new ShlokPagerAdapter(new j(activity.getFragmentManager()), 2, 1);
        // An array lets the anonymous observers count calls while the reference stays effectively
        // final.
        int[] heard = new int[2];
        adapter.setObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                heard[0]++;
            }
        });
        adapter.dataSetObservable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                heard[1]++;
            }
        });
        // The first c() must reach both observers; after setObserver(null) only the registered one
        // hears the second, so the counts end at 1 and 2.
        adapter.c();
        adapter.setObserver(null);
        adapter.c();
        assertEquals(1, heard[0]);
        assertEquals(2, heard[1]);
        // The test expects -2 for an object the adapter never made.
        assertEquals(-2, adapter.getItemPosition(new Object()));
    }
}
