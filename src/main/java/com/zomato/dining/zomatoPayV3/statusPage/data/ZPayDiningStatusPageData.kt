package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The payment status page from the server. offlineData is the part kept in the local booking
 * store, so the page can be drawn from it without a network call.
 */
data class ZPayDiningStatusPageData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("header") val header: ZPayDiningStatusPageHeader? = null,
    @Expose @SerializedName("items") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("offline_data") val offlineData: List<SnippetResponseData>? = null,
    @Expose @SerializedName("tr_details") val trDetails: ZPayDiningStatusOfflineTRDetails? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: ZPayDiningStatusPageBottomContainer? = null,
    @Expose @SerializedName("page_config") val pageConfig: PageConfig? = null,
    @Expose @SerializedName("animated_view") val animatedView: ZPayDiningStatusAnimatedView? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("polling") val polling: ZPayDiningStatusPolling? = null
) : BaseTrackingData(), Serializable
