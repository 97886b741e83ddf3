package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that opens search results in a bottom sheet: the search api (url and
 * post body) and the sheet's toolbar.
 */
data class OpenSearchResultBottomsheetData(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("post_body") val postBody: String? = null,
    @Expose @SerializedName("header") val header: HeaderData? = null,
    @Expose @SerializedName("page_type") val pageType: String? = null,
) : ActionData
