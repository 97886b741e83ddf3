/*
 * Consumes every touch on its view by returning true after reading the cart fragment's companion,
 * so the view's own handling never runs.
 */
package com.zomato.dining.zomatoPayV3.view;

import android.view.MotionEvent;
import android.view.View;

public final class ZomatoPayV3TouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZomatoPayV3CartFragment.Companion companion = ZomatoPayV3CartFragment.Companion;
        return true;
    }
}
