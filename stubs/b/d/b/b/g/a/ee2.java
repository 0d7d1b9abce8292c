package b.d.b.b.g.a;

import android.content.Context;

import b.d.b.b.a.l;
import b.d.b.b.a.t.c_2;

/**
 * Stand-in for the ad service's entry point: b() the one instance, a(context, id, listener)
 * starts nothing, c the request settings that a(settings) sets.
 */
public class ee2 {

    public static final ee2 instance = new ee2();

    public l c = new l(-1, -1, null, null, null);

    public static ee2 b() {
        return instance;
    }

    public void a(Context context, String appId, c_2 listener) {
    }

    public void a(l settings) {
        c = settings;
    }
}
