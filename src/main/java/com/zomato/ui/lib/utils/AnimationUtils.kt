package com.zomato.ui.lib.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Touch animations shared by the snippets. */
object AnimationUtils {

    /**
     * Each press on view plays the helper's press-and-spring scale; the touch is not consumed, so
     * the view's own click still fires.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun scaleViewOnTouch(view: View?, helper: ListAnimationHelper) {
        view?.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) helper.animatePressScale(v)
            false
        }
    }
}
