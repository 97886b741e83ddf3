/*
 * Listener that, on each animation frame, passes startY minus the animator's current value to
 * SnippetViewUtils.applyVerticalOffset for the given view.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type5

import android.animation.ValueAnimator
import com.zomato.ui.lib.utils.SnippetViewUtils

class InfoRailType5AnimationUpdateListener(
    @JvmField val view: AnimatedRailView,
    @JvmField val startY: Int
) : ValueAnimator.AnimatorUpdateListener {

    // Applies the animated value relative to startY on every frame.
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Precondition: the animator must produce Int values, as ofInt does, or this cast fails.
        val animatedValue = animator.animatedValue as Int
        SnippetViewUtils.applyVerticalOffset(view, startY - animatedValue)
    }
}
