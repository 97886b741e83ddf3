package com.zomato.walletkit.wallet.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * One page of the wallet's transactions for the selected filter, with the filters and how they
 * look; postbackParams fetches the next page while hasMore.
 */
data class ZMoneyTransactionsData(
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("filters") val filtersListData: List<ZMoneyDashboardFilterData>? = null,
    @Expose @SerializedName("filters_config") val filtersConfig: ZMoneyDashboardFiltersConfig? = null,
    @Expose @SerializedName("has_more") val hasMore: Boolean? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
) : Serializable
