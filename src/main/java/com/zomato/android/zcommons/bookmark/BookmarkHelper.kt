/*
 * Forwards bookmark results to a BookmarkObserver held weakly, registering itself with that
 * observer as a callback. Once the observer is collected, every call here does nothing.
 */
package com.zomato.android.zcommons.bookmark

import com.zomato.commons.network.Resource
import java.lang.ref.WeakReference

class BookmarkHelper(interaction: BookmarkObserver) : BookmarkCallback {
    @JvmField
    val interactionRef = WeakReference(interaction)

    fun registerCallback() {
        interactionRef.get()?.addCallback(this)
    }

    fun unregisterCallback() {
        interactionRef.get()?.removeCallback(this)
    }

    // The screen is going away: stop hearing bookmark results.
    fun release() = unregisterCallback()

    override fun onBookmarkStateUpdated(
        bookmarkType: Int,
        bookmarkId: Int,
        resultPayload: Any?,
        bookmarkIntPayload: Int,
        isBookmarked: Boolean,
        ctaDeeplink: String?,
        tip: String?,
        dataTracking: Any?
    ) {
        // Types 600 and 1701 count as restaurant bookmarks here.
        val isRestaurantBookmark =
            bookmarkType == 600 || bookmarkType == 1701
        // A non-null dataTracking becomes a success resource; otherwise an error resource carries
        // bookmarkId as its message.
        val factory = Resource.ResourceFactory
        // The first argument is true when the type check and isBookmarked agree: type 600 with
        // isBookmarked true gives true, and type 601 with isBookmarked false also gives true.
        interactionRef.get()?.updateRestaurantBookmarkState(
            isRestaurantBookmark == isBookmarked,
            bookmarkId.toString(),
            resultPayload,
            ctaDeeplink ?: "",
            dataTracking,
            dataTracking?.let { factory.success(it) }
                ?: factory.error<Any>(message = bookmarkId.toString())
        )
    }

    override fun onBookmarkResult(type: Int, result: Int) {
        val isRestaurantBookmark = type == 600 || type == 1701
        // Only these result types change the restaurant bookmark state.
        val shouldUpdate = type == 600 || type == 601 || type == 1701 || type == 1702
        // Other types are dropped; 601 and 1702 update with false, 600 and 1701 with true.
        if (shouldUpdate) {
            interactionRef.get()?.updateRestaurantBookmarkState(
                isRestaurantBookmark,
                result.toString(),
                null,
                "",
                null,
                Resource.ResourceFactory.fromInt(result)
            )
        }
    }
}
