/*
 * Touch listener that stops parent views from intercepting events while the view is pressed or
 * dragged, and lets them intercept again on lift.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

/**
 * OnTouchListener that keeps parent views from intercepting touch events
 * while the view is pressed or dragged.
 */
public final class ShowMoreTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ShowMoreV3FiltersFragment.Companion companion = ShowMoreV3FiltersFragment.Companion;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                // Returning true on ACTION_UP consumes the event, so the view's own onTouchEvent
                // does not see this lift and performs no click from it.
                return true;
            case MotionEvent.ACTION_MOVE:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                // Any other action, such as ACTION_CANCEL, is consumed without re-enabling parent
                // interception.
                return true;
        }
    }
}
