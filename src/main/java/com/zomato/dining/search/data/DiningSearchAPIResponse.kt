package com.zomato.dining.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.search.data.SearchTabData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * One page of dining search results. A response carries either a single tabData or a list of
 * tabsData (one per tab level); the previous search params are sent back with the next request.
 */
data class DiningSearchAPIResponse(
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("error_message") val errorMessage: TextData? = null,
    @Expose @SerializedName("tab_data") val tabData: SearchTabData? = null,
    @Expose @SerializedName("tabs_data") val tabsData: List<SearchTabData?>? = null,
    @Expose @SerializedName("filter_info") val filterInfo: SearchData.FilterInfo? = null,
    @Expose @SerializedName("previous_search_params") val previousSearchParams: String? = null,
    @Expose @SerializedName("previous_search_params_v2") val previousSearchParamsV2: String? = null,
    @Expose @SerializedName("search_id") val searchID: String? = null,
    @Expose @SerializedName("has_more") val hasMore: Boolean? = null,
    @Expose @SerializedName("header") val header: com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData? = null,
    @Expose @SerializedName("billboard_info") val billboardInfo: SearchData.BillBoardInfo? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("refresh_error_config") val refreshErrorConfig: RefreshErrorConfig? = null,
    @Expose @SerializedName("search_bar_container") val searchBarContainerData: SearchBarContainerData? = null,
) : Serializable
