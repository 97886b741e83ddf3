package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import android.view.MotionEvent
import android.view.View

/**
 * Keeps touches on the view above the image rail: they never reach the rail below (no scroll
 * under the overlay), and a finished tap still runs the view's own click listener.
 * GUESS: the click is kept because the snippet sets a click listener on the same view right after.
 */
class ConsumeTouchListener : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            v.performClick()
        }
        return true
    }
}
