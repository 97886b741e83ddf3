package com.zomato.ui.lib.utils

import android.view.View

/**
 * Hears a snippet's press-and-spring animation: the touch phases, then the animation's own start,
 * end and spring settling. Every callback does nothing unless overridden.
 */
interface SnippetAnimationCallbacks {
    fun onClick(v: View) {}

    fun onPressDown(v: View) {}

    fun onPressCancel(v: View) {}

    fun onAnimationStart(v: View) {}

    fun onAnimationEnd(v: View) {}

    fun onSpringAnimationEnd(v: View) {}

    fun onViewSpringAtRest(v: View) {}

    // The glowing-choices pulse: scale-down start/end, then the bounce back to full size.
    fun onScaleDownStarted(v: View) {}

    fun onScaleDownEnded(v: View) {}

    fun onBounceCompleted(v: View) {}
}
