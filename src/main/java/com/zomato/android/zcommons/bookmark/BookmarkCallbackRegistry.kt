/*
 * Holds one shared CommonsBookmarkHelper and forwards registration and payload checks to it, so
 * Java and Kotlin callers reach them without an instance. The callbacks list reads back only those
 * helper entries that are BookmarkCallback instances.
 */
package com.zomato.android.zcommons.bookmark

import com.zomato.ui.atomiclib.data.ToggleButtonIdPayload
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The app-wide list of bookmark callbacks and the payload helpers of [CommonsBookmarkHelper], reachable
 * without an instance.
 */
object BookmarkCallbackRegistry {

    private val helper = CommonsBookmarkHelper()

    /**
     * Filtered again on each read, so every access returns a new list.
     */
    @JvmStatic
    val callbacks: List<BookmarkCallback>
        get() = helper.callbacks.filterIsInstance<BookmarkCallback>()

    @JvmStatic
    fun addCallback(callback: BookmarkCallback) = helper.addCallback(callback)

    @JvmStatic
    fun removeCallback(callback: BookmarkCallback) = helper.removeCallback(callback)

    /**
     * Aliases for addCallback and removeCallback under shorter names.
     */
    @JvmStatic
    fun add(callback: BookmarkCallback) = addCallback(callback)

    @JvmStatic
    fun remove(callback: BookmarkCallback) = removeCallback(callback)

    /**
     * These use CommonsBookmarkHelper's static functions rather than the shared helper instance.
     */
    @JvmStatic
    fun applyBookmarkPayload(data: UniversalRvData, payload: ToggleButtonPayload): Boolean =
        CommonsBookmarkHelper.applyBookmarkPayload(data, payload)

    @JvmStatic
    fun matchesBookmarkPayload(data: UniversalRvData, payload: ToggleButtonIdPayload): Boolean =
        CommonsBookmarkHelper.matchesBookmarkPayload(data, payload)
}
