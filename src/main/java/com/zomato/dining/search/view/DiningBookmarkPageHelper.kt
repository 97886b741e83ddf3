package com.zomato.dining.search.view

/**
 * Remembers the deeplink of the page the bookmarks flow was first opened from, so the flow can
 * lead back to it; later openings keep the first one until [reset].
 */
object DiningBookmarkPageHelper {

    var sourceDeeplink: String? = null
        private set

    fun initializeIfNeeded(deeplink: String?) {
        if (sourceDeeplink == null) sourceDeeplink = deeplink
    }

    fun reset() {
        sourceDeeplink = null
    }
}
