package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Listener of one holder's move animation in [SqueezeItemAnimator]: it knows which axes moved so a
 * cancel can snap them back, and on end it frees the view and tells the animator the move is done.
 */
class MoveAnimationListener(
    private val animator: SqueezeItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val deltaX: Int,
    private val view: View,
    private val deltaY: Int,
    private val animation: ViewPropertyAnimator,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(a: Animator) {
        animator.dispatchMoveStarting(holder)
    }

    override fun onAnimationCancel(a: Animator) {
        if (deltaX != 0) view.translationX = 0f
        if (deltaY != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(a: Animator) {
        // Detached first so a reuse of the view's animator does not call this again.
        animation.setListener(null)
        view.setHasTransientState(false)
        animator.dispatchMoveFinished(holder)
        animator.moveAnimations.remove(holder)
        animator.dispatchFinishedIfIdle()
    }
}
