package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * The nudge: a brief grow-and-settle pulse that points the user at a text (a promo's terms, a radio
 * option's line) without moving it. Callers start the returned animator themselves.
 */
object LegacyAnimationUtil {

    private const val NUDGE_DURATION = 300L
    private const val NUDGE_SCALE = 1.1f

    @JvmStatic
    fun getNudgeAnimator(view: View?): Animator {
        // Scaling from the start edge keeps a left-aligned text anchored where it is read from.
        view?.let { it.pivotX = 0f; it.pivotY = it.height / 2f }
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, NUDGE_SCALE, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, NUDGE_SCALE, 1f),
        ).apply {
            duration = NUDGE_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    @JvmStatic
    fun createAnimator(view: View?): Animator = getNudgeAnimator(view)
}
