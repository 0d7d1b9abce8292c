package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.pager.AbstractPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's ViewPager: a frame that holds the current page of an
 * AbstractPagerAdapter. setCurrentItem changes the page, as does a horizontal swipe (one page on or
 * back), a(listener) adds a page listener, and a data change rebuilds the page when the adapter
 * reports its position as -2.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public final List<OnPageChangeListener> listeners = new ArrayList<>();
    public AbstractPagerAdapter adapter;
    public int currentItem;
    public int shownItem = -1;
    public int offscreenPageLimit = 1;
    public final int touchSlop;
    public float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(AbstractPagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.setObserver(null);
            show(-1);
        }
        adapter = newAdapter;
        adapter.setObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (adapter.getItemPosition(null) == -2) {
                    show(-1);
                }
                setCurrentItem(currentItem);
            }
        });
        setCurrentItem(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        int count = adapter.getCount();
        item = Math.max(0, Math.min(item, count - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        int page = count > 0 ? item : -1;
        if (page != shownItem) {
            show(page);
        }
        if (changed) {
            for (OnPageChangeListener listener : listeners) {
                listener.onPageSelected(item);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return Math.abs(event.getX() - downX) > touchSlop;
    }

    /** The finger went down where onInterceptTouchEvent, which sees every ACTION_DOWN, noted. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > touchSlop) {
            setCurrentItem(currentItem + (event.getX() < downX ? 1 : -1));
        }
        return true;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public void a(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Replaces the page on show by the one at this position (-1: none). */
    public void show(int position) {
        adapter.startUpdate(this);
        if (shownItem >= 0) {
            adapter.destroyItem(this, shownItem, null);
        }
        if (position >= 0) {
            adapter.instantiateItem(this, position, null);
        }
        adapter.finishUpdate(this);
        shownItem = position;
    }
}
