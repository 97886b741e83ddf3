package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The showcase video never shows its controls, so it takes no gestures of its own: touches are
 * left unconsumed and reach the showcase card (its click and button) instead.
 */
class VideoShowcaseTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
