package com.zomato.dining.search.filters;

import android.view.MotionEvent;
import android.view.View;

import com.application.zomato.district.R;
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackReviewInputV2ViewHolder;

/**
 * Handles touch by listenerType: 0 for the filter fragment view, any other value for the feedback
 * text field.
 */
public final class FilterTouchListener implements View.OnTouchListener {
    public final int listenerType;

    public FilterTouchListener(int i) {
        this.listenerType = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        switch (this.listenerType) {
            case 0:
                {
                    DiningFilterFragment.Companion companion = DiningFilterFragment.Companion;
                    // Keep the parent from intercepting touches until the gesture ends
                    int action = motionEvent.getAction();
                    // getAction() is compared unmasked here: 0 is ACTION_DOWN, 1 ACTION_UP, 2
                    // ACTION_MOVE. Codes with pointer index bits match none of them.
                    if (action != 0) {
                        if (action == 1) {
                            // Up hands touches back to the parent and passes the event on to the view.
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return handled;
                        }
                        if (action != 2) {
                            // Cancel and any other action are passed on to the view without
                            // changing the parent's state.
                            return handled;
                        }
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Down and move return false, so the view still runs its own scrolling.
                    return false;
                }
            default:
                {
                    // Let the text field scroll on its own while it is touched
                    if (view.getId() == R.id.et_final) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Masking with 0xff strips the pointer index, so this matches ACTION_UP
                        // from any pointer.
                        if ((motionEvent.getAction() & 0xff) == 1) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    // Always false, so the text field keeps handling the touch itself.
                    return false;
                }
        }
    }
}
