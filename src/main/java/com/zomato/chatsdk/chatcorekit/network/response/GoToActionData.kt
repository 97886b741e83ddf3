package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A "go_to" action: the listing page to show next, with its header, banner, footer and items,
 * its background colour, and the journey and page it belongs to.
 */
data class GoToActionData(
    @Expose
    @SerializedName("journey_id")
    val journeyId: String? = null,
    @Expose
    @SerializedName("page_id")
    val pageId: String? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("header")
    val headerData: ChatSnippetResponseData? = null,
    @Expose
    @SerializedName("banner")
    val banner: ChatSnippetResponseData? = null,
    @Expose
    @SerializedName("footer")
    val footer: ChatSnippetResponseData? = null,
    @Expose
    @SerializedName("items")
    val items: List<ChatSnippetResponseData>? = null
) : Serializable
