package com.zomato.ui.lib.organisms.snippets.helper

import android.animation.Animator
import android.view.View

/**
 * While a toggle's lottie plays, the lottie stands in for the toggle's own icon (or button):
 * the item is hidden at the start and shown again, with the lottie gone, once it ends or is
 * cancelled.
 */
class ItemAnimationUpdateListener(
    private val itemView: View?,
    private val lottieView: View?,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        itemView?.visibility = View.INVISIBLE
        lottieView?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) = restore()

    override fun onAnimationCancel(animation: Animator) = restore()

    override fun onAnimationRepeat(animation: Animator) {}

    private fun restore() {
        itemView?.visibility = View.VISIBLE
        lottieView?.visibility = View.GONE
    }
}
