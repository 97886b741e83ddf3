package com.zomato.chatsdk.activities.helpers

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener whose kind says what the touch is for. Kind 1 (the chips of a multi-select
 * dropdown, which sit in their own scroll view): while a finger is down the scrolling parents
 * must not take the gesture, so the chips can scroll; the touch is not consumed, so taps still
 * reach the click listener. No other kind is built in the tree.
 */
class ChatTouchListener(private val target: Any?, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (kind == 1) {
            val release = event?.actionMasked == MotionEvent.ACTION_UP || event?.actionMasked == MotionEvent.ACTION_CANCEL
            v?.parent?.requestDisallowInterceptTouchEvent(!release)
        }
        return false
    }
}
