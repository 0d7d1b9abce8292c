package a.l.a;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager, handing on to the framework's.
 */
public class j {

    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public s a() {
        return new s(manager.beginTransaction());
    }
}
