/*
 * Checks fixed rules of MainActivity. Each drawer entry should start the right intent, and back
 * should close the drawer before the screen. The rate prompt should appear on the eighth launch
 * until Never is chosen. The daily alarm should depend on daily_notification_eng. The last shloka
 * should reopen once when last_shloka_pos is on. The background should come from the saved theme
 * or from a choice extra.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.BellaRio.shrimadbhagwadgeeta.Activities.ChapterActivity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.MainActivity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Quotes_Activity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Policy_Activity;
import com.BellaRio.shrimadbhagwadgeeta.Activities.Theme_Activity;
import com.BellaRio.shrimadbhagwadgeeta.Utils.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest extends UserSteps {

    @Test
    public void drawerEntriesOpenTheirScreensAndBackClosesTheDrawerFirst() {
        MainActivity home = start(MainActivity.class);
        // pick returns the intent that a drawer entry starts, so only its target class, action,
        // type or data is compared.
        assertEquals(Theme_Activity.class.getName(), pick(home, "Themes").getComponent().getClassName());
        assertEquals(Quotes_Activity.class.getName(), pick(home, "Quotes").getComponent().getClassName());
        assertEquals(Policy_Activity.class.getName(), pick(home, "Privacy Policy").getComponent().getClassName());
        Intent mail = pick(home, "Mail us");
        // Mail goes through a chooser that wraps an rfc822 intent, while Rate us opens the store's
        // market URI for this package.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("message/rfc822", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertEquals("market://details?id=com.BellaRio.shrimadbhagwadgeeta", pick(home, "Rate us").getDataString());
        Intent share = pick(home, "Share app");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // With the drawer open, the first back only closes it and the activity keeps running; the
        // second back finishes it.
        openDrawer(home);
        assertTrue(home.drawerLayout.e(8388611));
        home.onBackPressed();
        assertFalse(home.drawerLayout.e(8388611));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eighthLaunchAsksForARatingUntilNever() {
        // Launches one to seven show no dialog, and the eighth shows it.
        for (int launch = 1; launch <= 7; launch++) {
            start(MainActivity.class);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        MainActivity home = start(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Rate opens the store listing and dismisses the dialog. Eight more launches are then
        // expected to show the dialog again.
        tap(dialog.findViewById(R.id.rateus));
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.BellaRio.shrimadbhagwadgeeta", shadowOf(home).getNextStartedActivity().getDataString());

        for (int launch = 1; launch <= 8; launch++) {
            start(MainActivity.class);
        }
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.findViewById(R.id.never));
        assertFalse(dialog.isShowing());
        ShadowAlertDialog.reset();
        // After Never, and with the shadow's record of dialogs cleared, nine launches must show no
        // dialog.
        for (int launch = 1; launch <= 9; launch++) {
            start(MainActivity.class);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void dailyReminderIsScheduledOnlyWhenItsSettingIsOn() {
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // With daily_notification_eng unset, starting home schedules no alarm.
        start(MainActivity.class);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("daily_notification_eng", true).commit();
        start(MainActivity.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // Once the setting is on, the alarm's PendingIntent targets AlarmReceiver and repeats
        // every INTERVAL_DAY.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
    }

    @Test
    public void lastReadShlokaReopensOnlyWhenItsSettingIsOnAndOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // A saved position of chapter 6, page 0 is not reopened while last_shloka_pos is off.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("viepager_position", 0).putInt("Chapter_position", 6).commit();
        MainActivity home = start(MainActivity.class);
        assertNull(shadowOf(home).getNextStartedActivity());

        // With initialized set and the setting on, the next start opens chapter 6 at page 0. A
        // further start opens nothing, so the jump happens once.
        MainApplication.initialized = true;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("last_shloka_pos", true).commit();
        home = start(MainActivity.class);
        ChapterActivity chapter = (ChapterActivity) next(home);
        assertEquals("Chapter No: 6", text(chapter, R.id.toolbarTitle));
        assertEquals(0, chapter.pager.getCurrentItem());
        assertNull(shadowOf(start(MainActivity.class)).getNextStartedActivity());
    }

    @Test
    public void savedThemeAndChoiceExtraPickTheBackground() {
        Context app = RuntimeEnvironment.getApplication();
        // A saved CHOICES of 3 gives white text on drawable four. A choice extra of 0 overrides it
        // with black text on drawable eight.
        app.getSharedPreferences("my_pref", 0).edit().putInt("CHOICES", 3).commit();
        MainActivity home = start(MainActivity.class);
        assertEquals(Color.WHITE, ((TextView) home.findViewById(R.id.item_name)).getCurrentTextColor());
        assertEquals(R.drawable.four, shadowOf(home.findViewById(R.id.linear).getBackground()).getCreatedFromResId());

        home = start(MainActivity.class, new Intent().putExtra("choice", 0));
        assertEquals(Color.BLACK, ((TextView) home.findViewById(R.id.item_name)).getCurrentTextColor());
        assertEquals(R.drawable.eight, shadowOf(home.findViewById(R.id.linear).getBackground()).getCreatedFromResId());
    }
}
