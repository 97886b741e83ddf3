/*
 * Gson model of one listing fetch, returned alike by the listing GET, POST and poll calls.
 * Snippets and header can arrive at the top level ("results", "header") or inside the nested
 * "response" object, so readers have to look in both places. Polling and pull-to-refresh data
 * exist only in the nested object. Every field is nullable with a null default, so a key missing
 * from the JSON stays null. Being Serializable lets the page data travel in a Bundle or Intent.
 */
package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel
import java.io.Serializable

/**
 * A generic listing page: its snippets (at the top level or under "response"), header, bottom button
 * and how to poll for updates.
 */
data class GenericListingResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("response") val genericListingResponseData: GenericListingResponseData? = null,
    @Expose @SerializedName("header") val headerTitle: HeaderData? = null,
    @Expose @SerializedName("use_staggered") val useStaggered: Boolean? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button_container") val bottomButtonContainer: BottomButtonContainer? = null,
    @Expose @SerializedName("blocker_items") val blockerItems: List<BlockerItemData>? = null,
    @Expose @SerializedName("should_ignore_empty_snippet") val shouldIgnoreEmptySnippet: Boolean? = null,
) : Serializable {

    /**
     * The nested "response" object; the outer class has no polling_data or pull_to_refresh keys,
     * so this is the only place those two are read from.
     */
    data class GenericListingResponseData(
        @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
        @Expose @SerializedName("header") val headerTitle: HeaderData? = null,
        @Expose @SerializedName("polling_data") val pollingData: PollingData? = null,
        @Expose @SerializedName("pull_to_refresh") val pullToRefreshModel: PullToRefreshModel? = null,
    ) : Serializable

    /** Poll the page every [pollingTime] ms, at most [maxPollCount] times. */
    data class PollingData(
        @Expose @SerializedName("polling_time") val pollingTime: Long? = null,
        @Expose @SerializedName("max_poll_count") val maxPollCount: Int? = null,
    ) : Serializable
}
