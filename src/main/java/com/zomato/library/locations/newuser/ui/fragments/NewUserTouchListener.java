/*
 * A touch listener that reads the fragment companion and returns true, so every touch on its view
 * is consumed.
 */
package com.zomato.library.locations.newuser.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class NewUserTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        NewUserLocationFragment.Companion companion = NewUserLocationFragment.Companion;
        return true;
    }
}
