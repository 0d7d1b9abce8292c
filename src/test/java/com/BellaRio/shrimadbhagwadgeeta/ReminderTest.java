/*
 * Sends AlarmReceiver its broadcast and checks the one notification it posts: channel, title,
 * sub-text and auto-cancel. It then follows the notification's content intent into ChapterActivity
 * and checks that the chapter it names is in range and fully loaded.
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.BellaRio.shrimadbhagwadgeeta.Activities.ChapterActivity;
import com.BellaRio.shrimadbhagwadgeeta.Utils.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends UserSteps {

    @Test
    public void dailyNotificationOpensAChapter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // idle() runs the main looper so the receiver has finished before the notification manager
        // is read.
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("1000113", notification.getChannelId());
        assertEquals("Shrimad Bhagavad Gita", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Shloka of the Day", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The activity class is taken from the PendingIntent's saved intent rather than assumed,
        // and the activity is started with that same intent and its extras.
        ChapterActivity chapter = (ChapterActivity) start(Class.forName(tap.getComponent().getClassName()).asSubclass(ChapterActivity.class), tap);
        int id = tap.getIntExtra("Chapter_ID", 0);
        // The chapter id is not fixed by the test, so only the range 1 to 18 is required, together
        // with a matching title and a full verse count.
        assertTrue(id >= 1 && id <= 18);
        assertEquals("Chapter No: " + id, text(chapter, R.id.toolbarTitle));
        assertEquals(chapter(id).verses.size(), chapter.verses.size());
    }
}
