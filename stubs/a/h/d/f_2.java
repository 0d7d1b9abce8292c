package a.h.d;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder, handing on to the framework's
 * Notification.Builder: d title, p sub text, f content intent, l priority, I channel, N the
 * notification whose icon is used.
 */
public class f_2 {

    public final Context context;
    public CharSequence d;
    public CharSequence p;
    public PendingIntent f;
    public int l;
    public String I;
    public Notification N = new Notification();
    public boolean autoCancel;
    public e_2 style;

    public f_2(Context context, String channelId) {
        this.context = context;
        I = channelId;
    }

    /** Bounds a text to the length a notification keeps. */
    public static CharSequence a(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public f_2 a(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public f_2 a(e_2 style) {
        this.style = style;
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, I)
                .setSmallIcon(N.icon)
                .setContentTitle(d)
                .setSubText(p)
                .setContentIntent(f)
                .setPriority(l)
                .setAutoCancel(autoCancel);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(style.b).bigText(style.e));
        }
        return builder.build();
    }
}
