package com.jalmevel.dining.stories.communicator

import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data

/**
 * Supplies story data to the pager and receives swipe-up events from stories.
 */
interface StoriesCommunicator {
    fun getStoryCount(): Int
    fun getStoryData(position: Int): ZStoryType4Data?
    fun isSwipeUpAllowed(): Boolean?
    fun onSwipeUpDismissed()
    fun onSwipeUpProgress(data: SwipeUpContainerData, position: Int, progress: Float)
    // A story's progress ran out while auto-scroll is on: the next story is shown.
    fun onAutoScrollComplete()
}
