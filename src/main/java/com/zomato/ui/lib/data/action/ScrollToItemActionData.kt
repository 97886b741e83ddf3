package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of a "scroll_to_item" action: scroll the page to the snippet with snippetId after
 * delay seconds, leaving visibleViewPercentagePostScroll of it in view.
 */
data class ScrollToItemActionData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("snippet_id") val snippetId: String? = null,
    @Expose @SerializedName("delay") val delay: Double? = null,
    @Expose @SerializedName("visible_view_percentage_post_scroll") val visibleViewPercentagePostScroll: Double? = null,
) : ActionData
