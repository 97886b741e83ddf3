package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Payload of the action that opens search results in a bottom sheet: the search api (url and
 * post body) and the sheet's toolbar.
 */
data class OpenSearchResultBottomsheetData(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("post_body") val postBody: String? = null,
    @Expose @SerializedName("header") val header: HeaderData? = null,
    @Expose @SerializedName("page_type") val pageType: String? = null,
    @Expose @SerializedName("page_config") val pageConfig: PageConfig? = null,
    @Expose @SerializedName("height_ratio") val heightRatio: Float? = null,
) : ActionData {

    /**
     * How the results page is drawn: which search page variant (pageType, "v18" for the newer one)
     * and whether the sheet's header is hidden.
     */
    data class PageConfig(
        @Expose @SerializedName("page_type") val pageType: String? = null,
        @Expose @SerializedName("should_hide_header") val shouldHideHeader: Boolean? = null,
    ) : Serializable
}
