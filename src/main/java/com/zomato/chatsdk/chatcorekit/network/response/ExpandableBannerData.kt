package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A banner at the top of the chat that expands to show its body; heightRatio caps the expanded
 * height as a share of the window.
 */
data class ExpandableBannerData(
    @Expose
    @SerializedName("header")
    val headerData: ChatHeaderData? = null,
    @Expose
    @SerializedName("body")
    val body: TextData? = null,
    @Expose
    @SerializedName("is_expandable")
    val isExpandable: Boolean? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("height_ratio")
    val heightRatio: Float? = null
) : Serializable
