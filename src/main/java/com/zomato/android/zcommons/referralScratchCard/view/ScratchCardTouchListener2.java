/*
 * Forwards every touch event on its view to the scratch-card activity's companion handler. The
 * handler's boolean result is returned as is, so it decides whether Android treats the touch as
 * consumed.
 */
package com.zomato.android.zcommons.referralScratchCard.view;

import android.view.MotionEvent;
import android.view.View;

public final class ScratchCardTouchListener2 implements View.OnTouchListener {

    public final DetailedScratchCardActivity activity;

    public ScratchCardTouchListener2(DetailedScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return DetailedScratchCardActivity.ScratchCardCompanion.handleCardTouch(this.activity, event);
    }
}
