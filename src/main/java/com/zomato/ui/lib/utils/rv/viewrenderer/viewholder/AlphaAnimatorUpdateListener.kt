/*
 * Copies each frame's float value from the animator into the overlay holder's recyclerView alpha,
 * so the list fades along with it.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.animation.ValueAnimator

class AlphaAnimatorUpdateListener(
    private val viewHolder: HorizontalListOverlayViewHolder
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        viewHolder.recyclerView.alpha = animator.animatedValue as Float
    }

}
