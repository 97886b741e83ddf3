package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Ends the audio pill's recording when the finger holding it lifts or the touch is cancelled. */
class RecordReleaseTouchListener(private val pillView: V2AudioInstructionPillView) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val action = event?.actionMasked ?: return false
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pillView.onRecordReleased()
        }
        // Not consumed, so the long press that starts a recording still reaches the pill.
        return false
    }
}
