package com.zomato.ui.atomiclib.atom

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.atomiclib.utils.modifyColor

/**
 * Pressed-state touch handling of a touch-enabled ZIconFontTextView: dims its default colour
 * while the finger is down and fires the click on release.
 */
class IconFontTouchListener(private val tv: ZIconFontTextView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (v != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> tv.setTextColor(modifyColor(1f, 0.7f, tv.defaultTextColor))
                MotionEvent.ACTION_UP -> {
                    tv.setTextColor(tv.defaultTextColor)
                    // The touch is consumed below, so the click is fired by hand on release.
                    v.performClick()
                }
                // Dragging or cancelling restores the colour without firing a click.
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> tv.setTextColor(tv.defaultTextColor)
            }
        }
        // Always consuming keeps the view receiving the later events of the gesture.
        return true
    }
}
