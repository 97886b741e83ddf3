/*
 * Drag listener that reads AddressDragHelper.dragState on each event and returns true; returning
 * true from ACTION_DRAG_STARTED keeps the view getting later drag events.
 */
package com.zomato.library.locations.address.v2.recyclerview;

import android.view.DragEvent;
import android.view.View;

public final class AddressDragListener implements View.OnDragListener {
    // Accepts every drag event.
    @Override
    public final boolean onDrag(View view, DragEvent event) {
        int dragState = AddressDragHelper.dragState;
        return true;
    }
}
