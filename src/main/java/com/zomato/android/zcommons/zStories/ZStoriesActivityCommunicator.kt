package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/**
 * Contract the story pages use to drive playback, paging, tracking and closing of the stories
 * screen.
 */
interface ZStoriesActivityCommunicator {
    fun loadStoryData(storyId: Long?, resetClickCount: Boolean?, trackingData: UiTrackingData?)
    fun setPaused(set: Boolean?)
    fun showNextStory()
    fun updateProgress(progress: Int)
    fun finishStories()
    fun trackView(trackingData: BaseTrackingData?)
    fun trackAction(trackingData: BaseTrackingData?, eventId: String?)
    fun trackEvent(trackingData: BaseTrackingData?)
    fun setCurrentPage(page: Int)
    fun getCurrentPage(): Int
    fun refreshStories()
    fun resumeStory()

    /** A page's story started: run the progress bar for its duration; hosts without one ignore it. */
    fun startProgressAnimation(animationDuration: Long?, isPaused: Boolean?, trackingData: UiTrackingData?) {}

    // Taps on the right half move on; taps on the left half go back one page.
    fun onStoryNextClicked() = showNextStory()

    fun onStoryPrevClicked() = setCurrentPage((getCurrentPage() - 1).coerceAtLeast(0))

    fun onRightTapped() = onStoryNextClicked()

    fun onLeftTapped() = onStoryPrevClicked()
}
