/*
 * Gson-mapped response body of the wallet dashboard request. Status and message must be passed to
 * the constructor, while the navigation header, the list of snippet rows and a page-load action
 * default to null. It extends BaseTrackingData and implements Serializable.
 */
package com.zomato.walletkit.wallet.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

data class ZWalletDashboardPageData(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("navigation_header")
    val header: HeaderData? = null,
    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("page_load_action")
    val pageLoadAction: ActionItemData? = null
) : BaseTrackingData(), Serializable
