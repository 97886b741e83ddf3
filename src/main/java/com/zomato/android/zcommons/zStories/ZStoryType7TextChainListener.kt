/*
 * After a type 7 text animation ends normally, schedules the step to the next text container. That
 * step is a fade-out of textContainer, started after the current item's duration, whose end
 * listener carries on from index + 1. The chain stops on an end that follows a cancel, at the last
 * index, or when the next data or the container is missing.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorSet
import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ZStoryType7TextChainListener(
    private val fragment: ZStoryFragmentType7,
    private val index: Int,
    private val data: TextContainerData?
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.run {
            // Here isActive means this end follows a cancel; consuming the flag stops a stopped
            // animation from chaining.
            if (isActive) {
                isActive = false
            } else {
                val duration = data?.duration
                // With 3 containers, index 2 fails 3 < 3, so the last item schedules nothing.
                if (index + 1 < (storyData?.textContainers?.size
                        ?: 0)
                ) {
                    // return@run leaves the whole callback when no next item exists.
                    val nextData = AndroidUtils.getOrNull(index + 1, storyData?.textContainers) ?: return@run
                    textContainer?.let {
                        // Only the next set is built here: the current rows fade out over half the
                        // slide gap (as type 5 does); AnimationEndDispatchListener continues from
                        // index + 1.
                        val set = AnimatorSet().apply {
                            play(AnimatorUtil.getFadeOutAnimator(it, slideDelayMillis / 2, 0f))
                            addListener(
                                com.zomato.android.zcommons.zStories.AnimationEndDispatchListener(
                                    fragment,
                                    nextData,
                                    index + 1
                                )
                            )
                            addListener(
                                com.zomato.android.zcommons.zStories.AnimationCancelFlagListener(
                                    fragment
                                )
                            )
                        }
                        // The wait before fading is the current item's duration in seconds, so 2
                        // gives 2000 ms. A null duration falls back to 3000 ms.
                        set.startDelay = duration?.let { seconds -> (seconds * 1000).toLong() } ?: 3000L
                        set.start()
                        // Kept in bgAnimatorSet, replacing whatever set it held before.
                        bgAnimatorSet = set
                    }
                }
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
