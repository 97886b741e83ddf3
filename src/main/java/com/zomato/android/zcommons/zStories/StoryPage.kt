package com.zomato.android.zcommons.zStories

/** A story page of the pager that wants to know when it becomes the selected page. */
interface StoryPage {
    fun onStoriesLoaded()
}
