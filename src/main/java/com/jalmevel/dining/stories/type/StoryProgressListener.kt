/*
 * Watches a story's progress bar and runs the swipe-up hint once progress passes a configured
 * percentage. It needs the story to allow the hint, a percentage value and a y_axis_translate
 * container type. It then notifies the shared communicator, bumps a stored lifetime counter, marks
 * playback started and passes the container and timing to the story's communicator.
 */
package com.jalmevel.dining.stories.type

import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.atom.ZProgressBar

class StoryProgressListener(val story: EdStoryFragmentType4) :
    ZProgressBar.ProgressChangeListener {
    override fun onProgressChanged(progressBar: ZProgressBar) {
        if (story.shouldShowSwipeUpAnimation() && progressBar != null) {
            val progress = progressBar.progress
            val swipeUpAnimationData = story.storyData?.swipeUpAnimationData
            if (swipeUpAnimationData != null) {
                val playPercentageDuration = swipeUpAnimationData.playPercentageDuration
                // Progress is compared on a scale where 100 percent is 1,000,000, so a value of 30
                // gives a threshold of 300,000. The started flag stops later ticks from firing the
                // hint again.
                if (playPercentageDuration != null && progress > playPercentageDuration.toFloat() / 100 * 1000000 && !story.isPlaybackStarted) {
                    val animationData = swipeUpAnimationData.animationData
                    if (animationData != null) {
                        val containerAnimationType = animationData.containerAnimationType
                        if (containerAnimationType != null && containerAnimationType == "y_axis_translate") {
                            CommunicatorHolder.communicator.onSwipeUpAnimationStarted()
                            // Increments the lifetime count by reading and then writing it,
                            // starting from 0 when it is unset.
                            BasePreferencesManager.putInt(BasePreferencesManager.getInt("ed_lifetime_animation_count", 0) + 1, "ed_lifetime_animation_count")
                            // Without config, the animation repeats 2 times with a duration of
                            // 1000.
                            val repeatCount = animationData.containerAnimationConfig?.repeatCount ?: 2
                            val duration = animationData.containerAnimationConfig?.duration ?: 1000f
                            story.isPlaybackStarted = true
                            val swipeUpContainer = swipeUpAnimationData.swipeUpContainer
                            if (swipeUpContainer != null) {
                                story.communicator?.onSwipeUpProgress(swipeUpContainer, repeatCount, duration)
                            }
                        }
                    }
                }
            }
        }
    }
}
