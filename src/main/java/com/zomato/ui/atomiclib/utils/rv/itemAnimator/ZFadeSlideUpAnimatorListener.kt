/*
 * Closes out a fade-and-slide-up add animation. It restores the view's full opacity and resting
 * position, reports the holder finished, removes it from the animator's pending adds and lets the
 * animator finish when no work is left.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class ZFadeSlideUpAnimatorListener(
    val view: View,
    val viewAnimator: ViewPropertyAnimator,
    val viewHolder: RecyclerView.ViewHolder,
    val animator: ZFadeSlideUpDecelerateItemAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        viewAnimator.setListener(null)
        // Resetting alpha and translation here leaves a recycled view fully visible and in place,
        // even if the animation stopped partway.
        view.alpha = 1f
        view.translationY = 0f
        animator.dispatchAnimationFinished(viewHolder)
        animator.addAnimations.remove(viewHolder)
        animator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
