/*
 * Sets isActive on the type 7 fragment when an animation is canceled.
 * ZStoryType7TextChainListener, added to the same set, then clears the flag on the following end
 * and does not chain the next text.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator

class ZStoryType7CancelListener(private val fragment: ZStoryFragmentType7) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        fragment.run {
            isActive = true
        }
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
