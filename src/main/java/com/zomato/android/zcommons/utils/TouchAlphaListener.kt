/*
 * Dims a TextView to 65% opacity while a touch is down or moving, and restores it on release or
 * cancel. A click is fired only on release.
 */
package com.zomato.android.zcommons.utils

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class TouchAlphaListener(val textView: TextView) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // A null view skips all handling, but the event is still consumed.
        view?.apply {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> textView.setAlpha(0.65f)
                MotionEvent.ACTION_UP -> {
                    textView.setAlpha(1f)
                    view.performClick()
                }
                MotionEvent.ACTION_CANCEL -> textView.setAlpha(1f)
            }
        }

        // Returning true consumes every event, so the view's own click handling never runs;
        // performClick on release is the only click path.
        return true
    }
}
