package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/** Payload of a search page refresh; a blank [pageType] refreshes every search page. */
data class SearchRefreshData(
    @SerializedName("page_type")
    @Expose
    val pageType: String? = null,
    // Query params for the refreshed page, as a JSON object string (the search page parses it to a map).
    @SerializedName("post_body")
    @Expose
    val postBody: String? = null,
) : ActionData
