/*
 * Returns false for every touch, leaving the event to the view's normal handling.
 */
package com.zomato.library.mediakit.photos.photos.view;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
