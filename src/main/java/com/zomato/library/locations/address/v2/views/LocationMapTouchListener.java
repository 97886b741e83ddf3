/*
 * Reads the LocationMapFragment companion on each touch and returns true, which marks the event
 * consumed so the view's own onTouchEvent is skipped.
 */
package com.zomato.library.locations.address.v2.views;

import android.view.MotionEvent;
import android.view.View;

public final class LocationMapTouchListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LocationMapFragment.Companion locationMapCompanion = LocationMapFragment.Companion;
        return true;
    }
}
