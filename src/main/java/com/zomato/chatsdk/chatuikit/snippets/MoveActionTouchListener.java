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
        // 2 is MotionEvent.ACTION_MOVE; returning true consumes only that action.
        return event.getAction() == 2;
    }
}
