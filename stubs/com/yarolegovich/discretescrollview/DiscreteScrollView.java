/*
 * Imitates the library's picker by rebuilding a row of three slots around the current item on each
 * move, with no scroll animation; the orientation is stored but the row is always laid out
 * horizontally.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.transform.ItemTransformer;
import app.transform.ScaleTransformer;
import b.e.a.a_2;
import b.e.a.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picker library's DiscreteScrollView: shows the current item in the middle with
 * its neighbours beside it, shrunk and faded by the item transformer; a horizontal swipe moves
 * one item on or back, and the listeners b_2 hear which item is current.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface b_2 {
        void a(RecyclerView.ViewHolder holder, int position);
    }

    public final List<b_2> listeners = new ArrayList<>();
    public final int touchSlop;
    public a_2 orientation = a_2.HORIZONTAL;
    public ScaleTransformer transformer;
    public int transitionTime = 150;
    public int currentItem;
    public float downX;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOrientation(a_2 orientation) {
        this.orientation = orientation;
    }

    public void a(b_2 listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setItemTransformer(ItemTransformer transformer) {
        this.transformer = (ScaleTransformer) transformer;
        showItems();
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionTime = millis;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        currentItem = adapter instanceof e_2 ? e_2.CENTER : 0;
        super.setAdapter(adapter);
    }

    public void scrollToPosition(int position) {
        if (position >= 0 && position < adapter.getItemCount()) {
            currentItem = position;
            showItems();
        }
    }

    @Override
    public void showItems() {
        removeAllViews();
        holders.clear();
        int count = adapter.getItemCount();
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
        RecyclerView.ViewHolder current = null;
        for (int position = currentItem - 1; position <= currentItem + 1; position++) {
            View item = new View(getContext());
            if (position >= 0 && position < count) {
                RecyclerView.ViewHolder holder = bind(row, position);
                item = holder.itemView;
                if (position == currentItem) {
                    current = holder;
                    if (transformer != null) {
                        item.setScaleX(transformer.minScale);
                        item.setScaleY(transformer.minScale);
                        item.animate().scaleX(1f).scaleY(1f).setDuration(transitionTime);
                    }
                } else if (transformer != null) {
                    item.setScaleX(transformer.minScale);
                    item.setScaleY(transformer.minScale);
                    item.setAlpha(transformer.minAlpha);
                    item.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
                        transformer.pivotX.applyPivot(v);
                        transformer.pivotY.applyPivot(v);
                    });
                }
            }
            row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        for (b_2 listener : listeners) {
            listener.a(current, currentItem);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return Math.abs(event.getX() - downX) > touchSlop || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > touchSlop) {
            // A swipe of any length moves exactly one item and jumps there at once, where the
            // library smooth-scrolls between items.
            scrollToPosition(currentItem + (event.getX() < downX ? 1 : -1));
        }
        return true;
    }
}
