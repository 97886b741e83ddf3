/*
 * Describes one category tab of transactions: its title, id and selection flag, its rows as
 * TransactionItemData, an empty state for when there are no rows, and paging fields, each filled
 * by Gson from the JSON key named beside it.
 */
package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle null; the vars let selection, rows, empty state
 * and paging values be replaced after parsing, and postBackParams is kept as a raw string.
 */
data class TransactionCategoryData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = false,
    @SerializedName("id") @Expose override var id: String? = null,
    @SerializedName("items") @Expose var transactionsList: List<TransactionItemData>? = null,
    @SerializedName("empty_state_object") @Expose var tabsEmptyStateData: TabsEmptyStateData? = null,
    @SerializedName("should_load_more") @Expose var shouldLoadMore: Boolean? = null,
    @SerializedName("postback_params") @Expose var postBackParams: String? = null
) : TitleDataProvider, IdentifiableData, Serializable
