/*
 * Each animation end advances the Type7 fragment's text container, unless a cancellation set the
 * fragment's isReady flag first; then this listener consumes the flag instead.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import com.zomato.android.zcommons.zStories.data.TextContainerData

class AnimationEndDispatchListener(val fragment: ZStoryFragmentType7, val textContainer: TextContainerData, val position: Int): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // A cancelled animation skips the next step once and resets the flag
        if (!fragment.isReady) {
            // The position is fixed at construction, and this listener does not track later
            // positions.
            fragment.populateTextContainer(textContainer, position)
        } else {
            fragment.isReady = false
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}

}
