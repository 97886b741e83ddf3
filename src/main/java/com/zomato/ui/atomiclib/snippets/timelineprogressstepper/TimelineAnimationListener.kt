package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

/**
 * Update listener where type 0 animates width of a plain view and any other type animates height
 * of a SnackbarSnippetType3.
 */
class TimelineAnimationListener(
    private val first: View,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (type == 0) {
            val view = first as View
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
        } else {
            val view = first as SnackbarSnippetType3
            val animatedValue = animator.animatedValue as? Int
            animatedValue?.let {
                val containerData = view.currentData
                val value = it.toInt()
                // The snippet is told the new height before its layout params change.
                view.onHeightUpdated(value, containerData, true)
                view.layoutParams.apply {
                    height = value
                }
                view.requestLayout()
            }
        }
    }
}
