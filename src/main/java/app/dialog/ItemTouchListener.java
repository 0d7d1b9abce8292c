/*
 * Routes touches on a RecyclerView through one GestureDetector. A finished tap over a row calls
 * onClick, and a long press over a row calls onLongClick and sets longPressed.
 * onInterceptTouchEvent gives each event under a row to the detector and claims the event that
 * ends a tap. After a long press it also claims the closing ACTION_UP. longPressed is the only
 * state carried between events, and it is cleared at every ACTION_DOWN.
 */
package app.dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap and a long press on a list row into onClick and onLongClick with the row's
 * adapter position; the row itself then gets neither.
 */
public class ItemTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClick {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public OnItemClick onItemClick;
    public GestureDetector gestureDetector;
    public boolean longPressed;

    public ItemTouchListener(Context context, final RecyclerView recyclerView, final OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes onTouchEvent report true for the up event of a single
                // tap, which is what fires onClick in onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The position comes from the pressed point, so a long press over empty space
                // between rows calls nothing and leaves longPressed false.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    longPressed = true;
                    onItemClick.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // Cleared at the start of each gesture so that an earlier long press can't swallow the
        // ACTION_UP of a later plain tap.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
        }
        // The && short-circuits, so the detector only sees events with a row under them, and a
        // gesture that starts off the rows is not tracked.
        if (child != null && gestureDetector.onTouchEvent(event)) {
            onItemClick.onClick(child, recyclerView.getChildAdapterPosition(child));
            return true;
        }
        // After a long press, claiming the release keeps it from reaching the row as a click; any
        // other event not taken above passes through.
        return longPressed && event.getActionMasked() == MotionEvent.ACTION_UP;
    }
}
