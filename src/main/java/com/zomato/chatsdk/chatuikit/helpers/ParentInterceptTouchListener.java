/*
 * Keeps parent views from intercepting this view's touches until the up action, and consumes no
 * event.
 */
package com.zomato.chatsdk.chatuikit.helpers;

import android.view.MotionEvent;
import android.view.View;

public final class ParentInterceptTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 drops the pointer index; action 1 is up.
        if ((event.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
