package com.zomato.android.zcommons.v2_filters.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

public final class V3FiltersTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = androidx.recyclerview.widget.RecyclerView.NO_POSITION;
        // Keep parent views from intercepting touches while pressed or dragged
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // False lets the view's own onTouchEvent still handle DOWN and MOVE.
                return false;
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                // False lets the view's own onTouchEvent handle UP, clear its pressed state and
                // register a click from it.
                return false;
            case MotionEvent.ACTION_MOVE:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                return true;
        }
    }
}
