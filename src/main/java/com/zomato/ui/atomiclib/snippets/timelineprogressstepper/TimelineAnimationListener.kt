package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.animation.ValueAnimator
import android.view.View

/**
 * Update listener where type 0 animates width of a plain view (the snackbar's height animation is
 * SnackbarHeightAnimationListener).
 */
class TimelineAnimationListener(
    private val first: View,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (type == 0) {
            val view = first
            // Safe casts skip frames whose value is not the expected type, so a Float animator
            // with type 1 never resizes anything.
            val animatedValue = animator.animatedValue as? Float
            animatedValue?.let {
                val value = it.toInt()
                view.layoutParams.apply {
                    width = value
                }
                view.requestLayout()
            }
        }
    }
}
