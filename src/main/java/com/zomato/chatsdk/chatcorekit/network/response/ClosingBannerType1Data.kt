package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The banner shown when a session closes, with its buttons laid out by alignment.
 */
data class ClosingBannerType1Data(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("buttons")
    val buttons: List<ActionButtonWithSubtitle>? = null,
    @Expose
    @SerializedName("alignment")
    val alignment: String? = null,
    @Expose
    @SerializedName("id")
    val id: String? = null
) : Serializable
