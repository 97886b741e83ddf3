/*
 * Resizes the item view on each animation frame, using the animator's float value, truncated to
 * whole pixels, as the new width.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.ValueAnimator
import android.view.ViewGroup

internal class ItemWidthAnimatorListener(val itemView: ZTabSnippetItemViewType8) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) = itemView.run {
        // This expects a float animator; a value of any other type throws here.
        val animatedValue = animator.animatedValue as Float

        val params: ViewGroup.LayoutParams = layoutParams
        params.width = animatedValue.toInt()
        layoutParams = params
    }
}
