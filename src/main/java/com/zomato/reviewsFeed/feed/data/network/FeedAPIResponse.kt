/*
 * Holds one page of a feed response, mapped by Gson from its JSON keys: the page's snippets, the
 * offset the next page starts at, paging and status flags, and an action for opening the page. The
 * items and nextPage getters return results and start under the names the view models read.
 */
package com.zomato.reviewsFeed.feed.data.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Every field is nullable or has a default, so a response missing any key still maps, and callers
 * must handle null results and start.
 */
data class FeedAPIResponse(
    @Expose
    @SerializedName("has_more")
    val hasMore: Boolean? = null,

    @Expose
    @SerializedName("enable_comments")
    val enableComments: Boolean = false,

    @Expose
    @SerializedName("start")
    val start: Int? = null,

    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,

    @Expose
    @SerializedName("api_time_ms")
    private val apiTimeMs: Int? = null,

    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("message")
    private val message: String? = null,

    @Expose
    @SerializedName("page_open_action")
    val pageOpenAction: ActionItemData? = null,

    // "0" for a page of results, "2" when the server had nothing to return
    @Expose
    @SerializedName("response_code")
    val responseCode: String? = null,

    @Expose
    @SerializedName("new_content_available")
    val newContentAvailable: Boolean? = null
) {
    // The feed view models read the page under these names
    val items: List<SnippetResponseData>?
        get() = results

    // Where the next page starts
    val nextPage: Int?
        get() = start

    /**
     * Null counts as false, so callers get a plain Boolean.
     */
    fun isNewContentAvailable(): Boolean = newContentAvailable == true

    fun actionItem(): ActionItemData? = pageOpenAction
}
