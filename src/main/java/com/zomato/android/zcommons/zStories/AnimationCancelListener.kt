/*
 * Sets the fragment's isCancelled flag when an animator is cancelled, so the text-sequence
 * listener on the same animator does not advance.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator

class AnimationCancelListener(private val type: ZStoryFragmentType5) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {
        type.isCancelled = true
    }

    override fun onAnimationStart(animation: Animator) {

    }

}
