package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: a frame whose children with a layout_gravity
 * are drawers, shown over the content while open and hidden while closed. e(gravity) is open,
 * a(gravity) closes, a(listener) adds a listener.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        /** offset 1 when the drawer has opened, 0 when it has closed. */
        void onDrawerSlide(View drawer, float offset);
    }

    public final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                child.setVisibility(GONE);
            }
        }
    }

    public View drawer(int gravity) {
        int side = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (childGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    public boolean e(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void a(int gravity) {
        show(gravity, false);
    }

    public void openDrawer(int gravity) {
        show(gravity, true);
    }

    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    public void show(int gravity, boolean open) {
        View drawer = drawer(gravity);
        // A missing drawer returns silently here, where the library's DrawerLayout throws
        // IllegalArgumentException.
        if (drawer == null || e(gravity) == open) {
            return;
        }
        // The change is instant and listeners get one onDrawerSlide with 0 or 1; the library
        // animates, sending intermediate offsets and open and close callbacks.
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerSlide(drawer, open ? 1 : 0);
        }
    }
}
