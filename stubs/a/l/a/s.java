package a.l.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction, handing on to the framework's.
 */
public class s {

    public final FragmentTransaction transaction;

    public s(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container; op is the library's operation code. */
    public s a(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
