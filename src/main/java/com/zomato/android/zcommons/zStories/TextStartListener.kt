/*
 * Continues a type 5 story's text sequence: when an animation ends normally, it shows the text
 * container for the given index. If isTrackingPaused was set by a cancel, this end is swallowed
 * instead and the flag is cleared.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import com.zomato.android.zcommons.zStories.data.TextContainerData

class TextStartListener(
    private val fragment: ZStoryFragmentType5,
    private val data: TextContainerData,
    private val index: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.run {
            // A canceled animator still reports onAnimationEnd, so the flag marks that end as one
            // to skip. Clearing it lets the next normal end go ahead.
            if (isTrackingPaused) {
                isTrackingPaused = false
            } else {
                showTextContainer(data, index)
            }

        }

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }
}
