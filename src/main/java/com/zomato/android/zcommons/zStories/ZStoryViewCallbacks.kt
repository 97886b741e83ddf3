/*
 * Host callbacks for story views. The abstract methods cover pausing, muting, index persistence,
 * entity loading, tracking, swipe-up progress and dismissal. Members with default bodies let hosts
 * that don't page or report lifecycle events leave them out.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryType3Data

import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.db.StoryEntity
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

interface ZStoryViewCallbacks {
    fun setPaused(paused: Boolean)
    /**
     * Unlike setStoryIndex, this is suspend, so saving the index must run in a coroutine.
     */
    suspend fun saveStoryIndex(index: Int, storyId: String)
    suspend fun loadStoryEntity(storyId: String): StoryEntity?
    fun getCurrentStoryId(): String?
    suspend fun fetchStoryFromServer(storyId: String): Any?
    fun setMuted(muted: Boolean)
    fun onStoryStarted()
    fun trackEvent(trackingData: BaseTrackingData?, trackType: String?)
    fun clearStories()
    fun setStoryIndex(index: Int)
    fun getStoryIndex(): Int?
    fun setAutoPlay(autoPlay: Boolean)
    fun getParentStoryId(): String?
    fun onStoryReady()
    fun onSwipeUpProgress(data: SwipeUpContainerData, verticalOffset: Int, horizontalOffset: Float)
    fun onPageSelected(position: Int)
    fun onDismiss()

    // Paging and lifecycle reports from the story pages; hosts that don't page ignore them.
    val position: Int?
        get() = null

    /**
     * Falls back to 0 when no index is stored: a null from getStoryIndex gives 0, and 3 gives 3.
     */
    fun getCurrentIndex(): Int = getStoryIndex() ?: 0

    fun onNext() {}

    fun onPrevious() {}

    /**
     * Exit defaults to dismissal, so a host that overrides only onDismiss handles both.
     */
    fun onStoryExit() = onDismiss()

    /** The last story ended; byTimer tells an auto-advance from a tap past the end. */
    fun onStoriesExhausted(byTimer: Boolean) {}

    fun onStoryLoadFailed() {}

    fun onStoryLoadRecovered() {}

    fun onVideoRendered(storyData: ZStoryType3Data?, sessionId: String) {}
}
