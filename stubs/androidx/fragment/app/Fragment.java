package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment, on the framework Fragment: d() is the host
 * activity, g_3 the arguments, F the "called" flag, b(Bundle) create, and C(), z(), D() are
 * called as the view, the fragment and its attachment go away.
 */
public class Fragment extends android.app.Fragment {

    public Bundle g_3;
    public boolean F;

    public Activity d() {
        return getActivity();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        g_3 = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
        F = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        D();
    }

    public void C() {
        F = true;
    }

    public void z() {
        F = true;
    }

    public void D() {
        F = true;
    }
}
