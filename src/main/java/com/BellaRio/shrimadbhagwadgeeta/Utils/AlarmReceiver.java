/*
 * On each broadcast, posts a "Shloka of the Day" notification whose tap opens ChapterActivity at a
 * random chapter. The string "1000113" must be the same in all three places it appears: the
 * builder constructor, the channel and the later assignment.
 */
package com.BellaRio.shrimadbhagwadgeeta.Utils;

import a.h.d.e_2;
import a.h.d.f_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.BellaRio.shrimadbhagwadgeeta.Activities.ChapterActivity;
import com.BellaRio.shrimadbhagwadgeeta.R;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {
    public NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {


        f_2 builder = new f_2(context.getApplicationContext(), "1000113");

        Random random = new Random();
        // nextInt(18) yields 0 to 17, a zero-based chapter index; ChapterActivity takes the chapter
        // id, one more.
        int randomChapter = random.nextInt(18);

        Intent chapterIntent = new Intent(context.getApplicationContext(), ChapterActivity.class);
        chapterIntent.putExtra("Chapter_ID", randomChapter + 1);
        chapterIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so tapping an older notification also opens the newest random chapter.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, chapterIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        e_2 bigText = new e_2();
        bigText.e = f_2.a("Shrimad Bhagavad Gita");
        bigText.b = f_2.a("Shloka of the Day");

        builder.f = contentIntent;
        builder.N.icon = R.mipmap.ic_launcher_round;
        builder.d = f_2.a("Shrimad Bhagavad Gita");
        builder.p = f_2.a("Shloka of the Day");

        builder.l = Notification.PRIORITY_MAX;
        builder.a(true); //Dismisses the notification on click
        builder.a(bigText);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O on. Creating a channel whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1000113", "NOTIFICATION_BHAGAWAD_ENG", NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            // The values alternate wait and vibrate durations in milliseconds, starting with a 100
            // ms wait.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
            builder.I = "1000113";
        }


        // The fixed id 0 means each alarm replaces the previous notification instead of adding
        // another.
        notificationManager.notify(0, builder.a());

    }
}
