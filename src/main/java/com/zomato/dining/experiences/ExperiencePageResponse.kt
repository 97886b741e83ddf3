/*
 * Gson model of the experience page response. It holds the status and message, postback params,
 * the snippet list, a header, a bottom container and a page config. Every field is nullable and
 * defaults to null, so missing keys stay null.
 */
package com.zomato.dining.experiences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class ExperiencePageResponse(
        @Expose @SerializedName("status") val status: String? = null,
        @Expose @SerializedName("message") val message: String? = null,
        @Expose @SerializedName("postback_params") val postBackParams: String? = null,
        @Expose @SerializedName("results") val items: List<SnippetResponseData>? = null,
        @Expose @SerializedName("header") val header: ExperiencePageHeader? = null,
        @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
        @Expose @SerializedName("page_config") val pageConfig: PageUIConfig? = null
): BaseTrackingData()
