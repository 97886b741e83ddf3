/*
 * Top-level payload for the transactions tabs: the category list from "categories" and a shared
 * empty state from "empty_state_object".
 */
package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * As UniversalRvData, the whole payload can sit in a recycler list as one item.
 */
data class TransactionTabsData(
    @SerializedName("empty_state_object") @Expose val tabsEmptyStateData: TabsEmptyStateData? = null,
    @SerializedName("categories") @Expose
    val transactionCategoriesData: List<TransactionCategoryData>? = null
) : Serializable, UniversalRvData
