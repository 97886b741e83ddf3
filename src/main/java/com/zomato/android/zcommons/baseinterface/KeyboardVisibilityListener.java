/*
 * Reports soft keyboard visibility on each global layout pass of the watched view. It compares the
 * screen height with the height of the window's visible frame and calls onKeyboardOpened or
 * onKeyboardClosed on the callback. It acts only once added to a ViewTreeObserver and reports on
 * every pass, so the callback can get the same state many times in a row.
 */
package com.zomato.android.zcommons.baseinterface;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zomato.ui.atomiclib.init.AtomicInitKt;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ActivityCallback listener;

    public KeyboardVisibilityListener(View view, ActivityCallback activityCallback) {
        this.view = view;
        this.listener = activityCallback;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        View view = this.view;
        view.getWindowVisibleDisplayFrame(r);
        int heightPixels = view.getContext().getResources().getDisplayMetrics().heightPixels;
        // Example: a screen 2000 px tall with a visible frame of 1200 px gives a diff of 800; the
        // threshold is 300, so the keyboard counts as open.
        int heightDiff = heightPixels - r.height();
        AtomicInitKt.log("test_key", "diff = " + heightDiff);
        ActivityCallback activityCallback = this.listener;
        // The keyboard counts as open once it hides more than 15% of the screen height
        if (heightDiff > 0.15d * heightPixels) {
            activityCallback.onKeyboardOpened();
        } else {
            activityCallback.onKeyboardClosed();
        }
    }
}
