package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Payload of a "refresh" action: the screen reloads, sending postbackParams back to the server.
 * shouldShowLoader null means show it; loaderIndexes names the items that show a loader meanwhile.
 */
data class GenericRefreshData(
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("should_show_loader") val shouldShowLoader: Boolean? = null,
    @Expose @SerializedName("loader_indexes") val loaderIndexes: List<Int>? = null,
    // A JSON object of extra request params, sent along with the reload.
    @Expose @SerializedName("post_body") val postBody: String? = null,
    @Expose @SerializedName("should_scroll_to_top") val shouldScrollToTop: Boolean? = null,
) : Serializable
