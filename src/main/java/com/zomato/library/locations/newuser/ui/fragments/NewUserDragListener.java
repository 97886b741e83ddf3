/*
 * A drag listener that reads the fragment companion and returns true, so it consumes every drag
 * event it receives.
 */
package com.zomato.library.locations.newuser.ui.fragments;

import android.view.DragEvent;
import android.view.View;

public final class NewUserDragListener implements View.OnDragListener {
    @Override
    public final boolean onDrag(View v, DragEvent event) {
        NewUserLocationFragment.Companion companion = NewUserLocationFragment.Companion;
        return true;
    }
}
