/*
 * Chains the story's text blocks. When one block's fade-in ends, it schedules a fade-out of the
 * shared container after that block's duration and hands the next index to TextStartListener.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class TextSequenceListener(private val type: ZStoryFragmentType5, private val index: Int, private val data: TextContainerData?) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancel calls onAnimationCancel, which sets the flag, before this end callback. A
        // cancelled reveal therefore clears the flag below instead of scheduling the next block.
        if (type.isCancelled.not()) {
            val nextIndex = index + 1
            val duration = data?.duration
            if (nextIndex < (type.storyData?.textContainers?.size ?: 0)) {
                val nextData = type.storyData?.textContainers?.getOrNull(nextIndex)
                type.textContainer?.let { container ->
                    val nextAnimator = AnimatorUtil.getFadeOutAnimator(container, type.transitionDuration / 2, 0.0F)
                            .apply {
                                // If the next block's data is null, the let block returns and no
                                // fade-out starts.
                                addListener(TextStartListener(type, nextData ?: return@let, nextIndex))
                                addListener(FlagResetListener(type))
                                // The duration is in seconds, so 2.5 gives 2500 ms. A missing
                                // duration falls back to 3000 ms.
                                startDelay = duration?.times(1000)?.toLong() ?: 3000L
                            }
                    nextAnimator.start()

                    type.nextTextAnimator = nextAnimator
                }
            }
        } else {
            type.isCancelled = false
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
