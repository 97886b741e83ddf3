package com.zomato.chatsdk.chatuikit.snippets;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes move events and lets every other touch event pass through.
 */
public final class MoveActionTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int ownerValue = SnippetTouchOwner.ownerValue;
        // Returning true consumes only the move action.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
