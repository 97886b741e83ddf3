/*
 * Drives story navigation when a progress bar animation ends. Depending on the fragment's flags,
 * it steps back, advances to the next story or pauses at the end, and then clears every flag. On a
 * cancel, Android calls onAnimationCancel before onAnimationEnd. onAnimationCancel records
 * animationCancelled and sets the bar's progress, and onAnimationEnd reads that flag so it does
 * not advance after a cancel.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.view.View
import android.widget.ProgressBar
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils

class ZStoryAnimatorListener(
    private val fragment: ZStoryParentFragmentWithViewPager,
    private val position: Int,
    private val progressBar: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        val fragmentActivity = fragment.activity
        // When the activity is missing or finishing, all handling is skipped, including the flag
        // reset.
        if (fragmentActivity == null || fragmentActivity.isFinishing) {
            return
        }

        if (fragment.isGoingBack) {
            if (fragment.currentPosition > 0) {
                fragment.viewPager?.setCurrentItem(fragment.currentPosition - 1, false)
            } else {
                fragment.callbacks?.setPaused(false)
            }
        } else if (fragment.isAutoPlayPending) {
            // Pauses at the last story: with three stories and currentPosition 2, 3 >= 3 holds. A
            // null list counts as size 0, and a currentPosition of -1 also pauses.
            if (fragment.currentPosition + 1 >= (fragment.storyList?.size
                    ?: 0) || fragment.currentPosition == -1
            ) {
                fragment.callbacks?.setPaused(true)
            } else {
                // Advances from the position this listener was created for, not from
                // currentPosition.
                fragment.viewPager?.setCurrentItem(position + 1, false)
            }
        } else {
            // Tracking uses the first story of the current entry, and only when that entry is a
            // ZStoryTypePiggybackData.
            val data = AndroidUtils.getOrNull(0, when (val dataItem = AndroidUtils.getOrNull(fragment.currentPosition, fragment.storyList)) {
                is ZStoryTypePiggybackData -> dataItem.stories
                else -> null
            })

            fragment.trackStoryEvent("AUTO_COMPLETE", data?.storyPageData as? UiTrackingData)

            // using callback to determine if animation was cancelled, as this callback is called both in case of completion and cancellation
            // if false here, we are at end of progress
            if (fragment.animationCancelled) {
                fragment.animationCancelled = false
            } else {
                if (fragment.currentPosition + 1 >= (fragment.storyList?.size
                        ?: 0) || fragment.currentPosition == -1
                ) {
                    fragment.callbacks?.setPaused(true)
                } else {
                    fragment.viewPager?.setCurrentItem(position + 1, false)
                }
            }
        }

        // Runs after every handled end, so the next animation end sees no leftover flags.
        fragment.apply {
            isAutoPlayPending = false
            isGoingBack = false
            isPaused = false
            animationCancelled = false
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        fragment.apply {
            animationCancelled = true
            // Going back or paused sets the progress to 0, otherwise to 1000000; this happens
            // before onAnimationEnd moves the pager.
            if (isGoingBack || isPaused) {
                if (progressBar is ProgressBar) {
                    progressBar.progress = 0
                }
            } else {
                if (progressBar is ProgressBar) {
                    progressBar.progress = 1000000
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
