package com.zomato.walletkit.wallet.dashboard

import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The transactions fetched so far for one filter, kept so switching back to a pill shows them
 * without fetching again; more pages are appended while hasMore.
 */
data class ZMoneyDashboardCategoryData(
    var hasMore: Boolean? = null,
    val filterData: ZMoneyDashboardFilterData? = null,
    var postbackParams: String? = null,
    val results: MutableList<SnippetResponseData>? = null,
)
