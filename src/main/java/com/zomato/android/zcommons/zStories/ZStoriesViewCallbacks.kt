package com.zomato.android.zcommons.zStories

/**
 * Lifecycle hooks the stories screen reports to its host.
 */
interface ZStoriesViewCallbacks {
    fun onStoriesLoaded()
    fun onStoryStarted()
    fun onStoryPaused()
    fun onBackPressedHandled()

    // The whole stories screen is closing; hosts with nothing to release ignore it.
    fun onStoriesDismissed() {}
}
