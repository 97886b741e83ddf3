/*
 * Marks the Type7 fragment ready when an animation is cancelled, so the end listener skips its
 * next text step.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator

class AnimationCancelFlagListener(val fragment: ZStoryFragmentType7): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {
        fragment.isReady = true
    }

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
