/*
 * Reads the SaveAddressFragment companion on each touch and returns true, marking the event
 * consumed so the view's own onTouchEvent never runs.
 */
package com.zomato.library.locations.address.v2.views;

import android.view.MotionEvent;
import android.view.View;

public final class SaveAddressTouchListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SaveAddressFragment.Companion touchTarget = SaveAddressFragment.Companion;
        return true;
    }
}
