package com.zomato.ui.atomiclib.utils

import android.view.MotionEvent
import android.view.View

/**
 * Shrinks the touched view to scale while pressed and restores it on release, animated over
 * durationMs; consumeTouch decides whether the touch stops here or still reaches the view's
 * click listener.
 */
class ScaleTouchListener(
    private val scale: Float,
    private val durationMs: Long,
    private val consumeTouch: Boolean
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(durationMs).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(durationMs).start()
        }
        return consumeTouch
    }
}
