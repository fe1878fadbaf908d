/*
 * Each touch the RecyclerView offers for interception over a row is fed to a GestureDetector. The
 * detector answers true only for the up event that ends a single tap, and only then is the row
 * reported.
 */
package com.norsatia.utils.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a row of the given RecyclerView to the ClickListener with the row's view and
 * adapter position. The touch itself is not consumed, so the row's own views still get it.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public interface ClickListener {
        void onClick(View view, int position);
    }

    private final GestureDetector gestureDetector;
    private final RecyclerView recyclerView;
    private final ClickListener clickListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ClickListener clickListener) {
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true for a single tap's
                // up event. Down and move events still give false.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Null over empty space between rows. In that case the event never reaches the detector,
        // because the condition below stops early.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            // The position may be RecyclerView.NO_POSITION while the row is being removed, or when
            // the data changed after the last layout.
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Never intercepting leaves the touch with the row's views, and it means onTouchEvent
        // below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
