/*
 * Shared helpers the screen tests extend: start builds an activity through setup and idles the
 * main looper, and the tap, touch and pick helpers idle afterwards so posted work has run before a
 * test asserts. next and pick take started intents off the shadow queue, so each intent is seen
 * once.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.fragment.ChapterFragment;
import app.model.Chapter;
import app.model.ChapterData;

import com.BellaRio.shrimadbhagwadgeeta.Activities.MainActivity;

import com.google.gson.Gson;

import java.io.InputStreamReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What a user does in the tests: start screens, tap, swipe, long-press and read what shows.
 */
public abstract class UserSteps {

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass replaces any component, so callers pass only extras; setup runs create, start,
        // resume and makes the window visible.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** The screen that the activity started last, started in turn. */
    public static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the queue; if nothing was started it
        // gives null and the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The chapter with this id, as chapters.json holds it. */
    public static Chapter chapter(int id) throws java.io.IOException {
        InputStreamReader json = new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("chapters.json"));
        // Ids are 1-based: id 1 reads index 0; the file is parsed afresh on each call.
        return new Gson().fromJson(json, ChapterData.class).chapters.get(id - 1);
    }

    public static void openDrawer(MainActivity home) {
        ViewGroup toolbar = home.findViewById(R.id.tool_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Taps every ImageButton child of the toolbar, not just the first.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
            }
        }
    }

    public static Intent pick(MainActivity home, String entry) {
        openDrawer(home);
        // Drawer rows are the children of the navigation view's first child, each cast to
        // TextView, so a non-text row makes the cast throw.
        ViewGroup rows = (ViewGroup) ((ViewGroup) home.findViewById(R.id.nv)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(entry)) {
                tap(rows.getChildAt(i));
            }
        }
        // Null when no row matched or the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window, not only the content frame.
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The verse page that a pager screen shows. */
    public static ChapterFragment page(Activity activity) {
        return (ChapterFragment) activity.getFragmentManager().findFragmentById(R.id.frameLayout);
    }

    public static String shown(Activity activity, int id) {
        return text(page(activity).rootView, id);
    }

    public static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** A finger down at (x, y) of the view, moved by dx, lifted after the given time. */
    public static void touch(View view, float x, float y, float dx, long millis) {
        // All events share one down time; the MOVE comes 10 ms after DOWN, and idleFor advances
        // the clock by millis so timers due in that span, such as a long press, fire before UP.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    public static void swipe(View view, float dx) {
        // Example: on a 400 by 200 view, swipe(view, -300) presses at (200, 100), moves to (-100,
        // 100) and lifts 50 ms later.
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f, dx, 50);
    }

    public static void tapAt(View view, float x, float y) {
        touch(view, x, y, 0, 50);
    }
}
