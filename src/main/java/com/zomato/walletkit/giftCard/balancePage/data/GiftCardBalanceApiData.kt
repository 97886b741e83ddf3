package com.zomato.walletkit.giftCard.balancePage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3ItemData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The gift card balance page: its status and message, the snippet shown on an error, and the page
 * itself (snippets, header, transaction tabs and a blocker), whose impression is tracked.
 */
data class GiftCardBalanceApiData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("error_snippet") val errorSnippetData: ViewPagerSnippetType3ItemData? = null,
    @Expose @SerializedName("response") val response: Response? = null,
) : Serializable {

    data class Response(
        @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
        @Expose @SerializedName("header") val headerData: HeaderData? = null,
        @Expose @SerializedName("transactions") val transactionsData: TransactionTabsData? = null,
        @Expose @SerializedName("blocker") val blockerData: BlockerData? = null,
    ) : BaseTrackingData(), Serializable
}
