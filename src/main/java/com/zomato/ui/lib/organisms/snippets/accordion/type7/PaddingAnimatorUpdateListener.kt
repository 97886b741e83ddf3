package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.animation.ValueAnimator

/**
 * An animator update listener that applies the animated value as the bottom padding of [view],
 * keeping its other paddings fixed.
 *
 * @param paddingLeft The left padding to apply to [view].
 */
class PaddingAnimatorUpdateListener(
        val view: AccordionSnippetType7View,
        val paddingLeft: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Called when the animation value is updated.
     *
     * @param animation The animation that is updating.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only the bottom padding follows the animator; top and right are re-read from the view on
        // every frame. The animator must produce Int values or the cast throws ClassCastException.
        view.setPadding(paddingLeft,
            view.femtoSpacing,
            view.baseSpacing,
            animation.animatedValue as Int)
    }
}
