package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.animation.ValueAnimator

/**
 * Animates the height of a SnackbarSnippetType3, telling the snippet the new height before its
 * layout params change.
 */
class SnackbarHeightAnimationListener(private val view: SnackbarSnippetType3) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Safe cast skips frames whose value is not an Int.
        val animatedValue = animator.animatedValue as? Int
        animatedValue?.let {
            val containerData = view.currentData
            val value = it
            view.onHeightUpdated(value, containerData, true)
            view.layoutParams.apply {
                height = value
            }
            view.requestLayout()
        }
    }
}
