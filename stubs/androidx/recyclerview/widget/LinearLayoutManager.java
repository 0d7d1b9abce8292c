package androidx.recyclerview.widget;

/**
 * Stand-in for the support library's list layout; the stand-in RecyclerView lays items out in a
 * vertical column.
 */
public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
