/*
 * Decides what happens when a story's progress animation ends. While the fragment is resumed, it
 * either reports auto-scroll completion to the communicator or, with auto-scroll off, restarts
 * progress for the same duration so the story loops; otherwise it does nothing.
 */
package com.jalmevel.dining.stories.type

import android.animation.Animator
import android.app.Activity
import androidx.lifecycle.Lifecycle

class StoryAnimatorListener(val story: EdStoryFragmentType4, val duration: Long?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        if (story.activity != null) {
            val activity: Activity? = story.activity
            if (activity == null || !activity.isFinishing) {
                if (story.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && story.isAutoScrollEnabled()) {
                    story.communicator?.onAutoScrollComplete()
                } else if (story.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !story.isAutoScrollEnabled()) {
                    story.startProgressAnimation(duration)
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Cancelling empties the bar instead of leaving partial progress.
        story.storyBinding.vibesProgressBar.progress = 0
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
