package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** One page of the user's gift card orders; postbackParams fetches the next while hasMore. */
data class GiftCardOrderHistoryApiData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("results") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("has_more") val hasMore: Boolean? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    // The page header shown above the orders.
    @Expose @SerializedName("header") val header: HeaderData? = null,
) : BaseTrackingData(), Serializable
