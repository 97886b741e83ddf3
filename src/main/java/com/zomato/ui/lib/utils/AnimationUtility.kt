package com.zomato.ui.lib.utils

import android.animation.ObjectAnimator
import android.view.View

/**
 * Short attention animations for a view the user must look at, such as a field's error message or a
 * button that cannot be pressed yet.
 */
object AnimationUtility {

    private const val SHAKE_DURATION = 400L
    private const val SHAKE_DISTANCE_DP = 6

    /** Draws the eye to [view] with a shake; the view's position is back where it was at the end. */
    @JvmStatic
    fun animateView(view: View?) = shake(view)

    /** A few decaying side-to-side swings around the view's own place. */
    @JvmStatic
    fun shake(view: View?) {
        view ?: return
        val distance = SHAKE_DISTANCE_DP * view.resources.displayMetrics.density
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance, -distance, distance * 0.6f, -distance * 0.6f, distance * 0.3f, 0f)
            .setDuration(SHAKE_DURATION)
            .start()
    }
}
