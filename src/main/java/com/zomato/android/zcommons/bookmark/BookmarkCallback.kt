package com.zomato.android.zcommons.bookmark

/** Told when a bookmark changes, so every screen showing it can update its toggle. */
interface BookmarkCallback {
    fun onBookmarkStateUpdated(
        bookmarkType: Int,
        bookmarkId: Int,
        resultPayload: Any?,
        bookmarkIntPayload: Int,
        isBookmarked: Boolean,
        ctaDeeplink: String?,
        tip: String?,
        dataTracking: Any?,
    )

    fun onBookmarkResult(type: Int, result: Int)
}
