package com.zomato.library.locations.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The action data that opens the selection page: the page's [url], the JSON [postBody] sent to it,
 * and the header shown in the page's toolbar.
 */
data class OpenSelectionPageData(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("post_body") val postBody: String? = null,
    @Expose @SerializedName("page_header") val pageHeader: PageHeader? = null
) : Serializable {

    data class PageHeader(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("icon") val iconData: IconData? = null
    ) : Serializable
}
