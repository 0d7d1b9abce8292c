/*
 * Resolves the launcher intent from the package manager, loads its activity class by name, drives
 * it through setup, and prints the activity and application class names, the two chapter fields on
 * screen and every text in the drawer.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what the home screen shows:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(home, launch).setup().get();
        // The context's class shows which Application subclass Robolectric built for the app.
        System.out.println("Started " + home.getSimpleName() + " in " + context.getClass().getSimpleName());
        System.out.println("Chapter " + text(activity, R.id.item_name) + ": " + text(activity, R.id.item_price));
        System.out.println("Drawer:");
        print(activity.findViewById(R.id.nv));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Walks depth-first and prints only TextView text, so buttons print too while images and other
     * non-text leaves are skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
