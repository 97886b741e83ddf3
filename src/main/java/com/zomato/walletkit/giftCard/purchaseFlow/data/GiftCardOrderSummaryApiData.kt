package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The summary of a gift card order. While the order is still being processed, pollingData says
 * when (interval, seconds) and how many more times to ask again.
 */
data class GiftCardOrderSummaryApiData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("polling_data") val pollingData: PollingData? = null,
    @Expose @SerializedName("header_data") val headerData: HeaderData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
) : Serializable {

    data class PollingData(
        @Expose @SerializedName("interval") val interval: Int? = null,
        @Expose @SerializedName("retry_count") val retryCount: Int? = null,
    ) : Serializable
}
