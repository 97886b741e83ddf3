package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.animation.Animator
import android.animation.ValueAnimator

class OverlayAnimationEndListener(
    private val viewHolder: HorizontalListOverlayViewHolder
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    /**
     * When the first animation ends, the list fades from 0 to fully opaque over 300 ms and its
     * picked videos start playing.
     */
    override fun onAnimationEnd(animator: Animator) {
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener(AlphaAnimatorUpdateListener(viewHolder))
        }
        fadeInAnimator.start()
        viewHolder.recyclerView.startPlayback()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}

}
