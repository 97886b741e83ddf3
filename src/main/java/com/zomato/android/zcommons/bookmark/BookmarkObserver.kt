package com.zomato.android.zcommons.bookmark

import com.zomato.commons.network.Resource

/** A screen or view model that shows bookmarks: it registers for changes and applies them. */
interface BookmarkObserver {
    fun addCallback(callback: BookmarkCallback)

    fun removeCallback(callback: BookmarkCallback)

    fun updateRestaurantBookmarkState(
        isBookmarked: Boolean,
        resId: String,
        resourceId: Any?,
        sourceId: String,
        response: Any?,
        resource: Resource<*>?,
    )
}
