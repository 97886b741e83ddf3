package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData

/**
 * Lets the story pager and its pages drive each other's progress and position.
 */
interface ZStoryNavigationListener {
    /**
     * Pause the progress
     */
    fun setPaused(pause: Boolean)

    fun setProgressActive(active: Boolean)

    /**
     * May be null when no position is known.
     */
    fun getCurrentPosition(): Int?

    fun setCurrentPosition(position: Int)

    /**
     * goingRight tells which end of the list was reached.
     */
    fun onEdgeReached(goingRight: Boolean)

    /**
     * Callback for notifying about a swipe up progress event.
     */
    fun onSwipeUpProgress(data: SwipeUpContainerData, position: Int, swipeCutOff: Float)

    /**
     * Callback for indicating a request to update the story data
     */
    fun showStoryData(data: ZStoryTypePiggybackData?)
}
