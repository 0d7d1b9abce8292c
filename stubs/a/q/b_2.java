package a.q;

import android.app.Application;

/**
 * Stand-in for the multidex application base: the framework Application.
 */
public class b_2 extends Application {
}
