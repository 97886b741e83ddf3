/*
 * Marks the type 5 fragment's text tracking as paused when an animation is canceled.
 * TextStartListener's end callback later reads this flag, clears it and skips showing the text
 * container.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator

class FlagResetListener (private val fragment: ZStoryFragmentType5) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {
        fragment.run {
            isTrackingPaused = true
        }
    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
