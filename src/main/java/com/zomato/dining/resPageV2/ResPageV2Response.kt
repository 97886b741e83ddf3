/*
 * Gson model of the restaurant page response: status and message, postback params, the snippet
 * list with its tab snippet, header parts, bottom container, page config, paging fields and
 * blocker items. Every parameter has a default, so the class gets a no-argument constructor that
 * Gson can use. Keys missing from the JSON therefore keep those defaults: null for every field
 * except hasMore, which stays false.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Extending BaseTrackingData lets the whole response be passed wherever that type is expected.
 */
data class ResPageV2Response(
    @SerializedName("status")
    @Expose
    val status: String? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("postback_params")
    @Expose
    val postBackParams: String? = null,

    @SerializedName("results")
    @Expose
    val items: List<SnippetResponseData>? = null,

    @SerializedName("tab_snippet")
    @Expose
    val tabSnippet: SnippetResponseData? = null,

    @SerializedName("header")
    @Expose
    val header: ResPageV2Header? = null,

    @SerializedName("header_data")
    @Expose
    val headerData: ResPageV2HeaderData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,

    @SerializedName("page_config")
    @Expose
    val pageConfig: PageUIConfig? = null,

    @SerializedName("has_more")
    @Expose
    val hasMore: Boolean? = false,

    @SerializedName("prefetch_count")
    @Expose
    val prefetchCount: Int? = null,

    @SerializedName("blocker_items")
    @Expose
    val blockerItems: List<BlockerItemData?>? = null,

    // The page hides the logo footer under its list when this is true.
    @SerializedName("hide_footer")
    @Expose
    val hideFooter: Boolean? = null
) : BaseTrackingData()
