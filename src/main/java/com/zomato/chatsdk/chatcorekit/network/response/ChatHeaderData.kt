package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatuikit.data.ActionableIcon
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The header of a chat screen: title, subtitle, the agent's picture and the icons on the right.
 */
data class ChatHeaderData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("image")
    val profileImage: ImageData? = null,
    @Expose
    @SerializedName("right_icons")
    val rightIcons: List<ActionableIcon>? = null,
    @Expose
    @SerializedName("top_radius")
    val topRadius: Float? = null,
    @Expose
    @SerializedName("bottom_radius")
    val bottomRadius: Float? = null,
    @Expose
    @SerializedName("tag")
    val tagData: TagData? = null
) : Serializable
