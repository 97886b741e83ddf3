/*
 * Sends each touch event on its view to the V2 activity's static dispatchGestureTouch and returns
 * that call's consumed flag. ScratchCardV2TouchHandler calls the "Again" variant instead.
 */
package com.zomato.android.zcommons.referralScratchCard.view;

import android.view.MotionEvent;
import android.view.View;

public final class ScratchCardV2TouchListener implements View.OnTouchListener {

    public final DetailedScratchCardActivityV2 activity;

    public ScratchCardV2TouchListener(DetailedScratchCardActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return DetailedScratchCardActivityV2.dispatchGestureTouch(this.activity, event);
    }
}
