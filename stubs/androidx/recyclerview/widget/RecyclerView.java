/*
 * Imitates RecyclerView by binding a holder for every adapter position at once into a column
 * inside a ScrollView, with no view recycling, and rebuilding all of it on each data change; the
 * real widget binds only the items that fit on screen and places them through its layout manager.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView: shows every item of its adapter in a
 * scrolling column (no recycling), built again whenever the adapter's data changes (a_5.b()), and
 * hands touches to its item touch listeners first.
 */
public class RecyclerView extends FrameLayout {

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position. */
        public final int n() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a_5 = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class AdapterDataObservable extends DataSetObservable {
        /** The data changed. */
        public void b() {
            notifyChanged();
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    public Adapter adapter;
    public LinearLayoutManager layoutManager;
    public final List<ViewHolder> holders = new ArrayList<>();
    public final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showItems();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a_5.unregisterObserver(observer);
        }
        this.adapter = adapter;
        // A null adapter throws here, while the real setAdapter accepts null and clears the list.
        adapter.a_5.registerObserver(observer);
        showItems();
    }

    /**
     * The layout manager is only stored; orientation and reverseLayout never affect the column,
     * unlike the real widget, which lays out through it.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** Lays out the adapter's items anew. */
    public void showItems() {
        removeAllViews();
        holders.clear();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(column);
        addView(scroll);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            column.addView(bind(column, i).itemView);
        }
    }

    @SuppressWarnings("unchecked")
    public ViewHolder bind(ViewGroup parent, int position) {
        ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
        holders.add(holder);
        return holder;
    }

    /** The item view under a point given in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        int[] here = new int[2];
        int[] there = new int[2];
        getLocationInWindow(here);
        for (ViewHolder holder : holders) {
            View item = holder.itemView;
            item.getLocationInWindow(there);
            float left = there[0] - here[0];
            float top = there[1] - here[1];
            if (x >= left && x < left + item.getWidth() && y >= top && y < top + item.getHeight()) {
                return item;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
