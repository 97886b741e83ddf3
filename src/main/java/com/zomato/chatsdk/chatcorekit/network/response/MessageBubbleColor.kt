/*
 * Gson model of the colours for one chat message bubble, mostly single ColorData values, while
 * replyContainer and statusIconColor nest their own colour groups. Every field is nullable with no
 * default, so a missing JSON key leaves that colour null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Java serialization of an instance needs any non-null ColorData, ReplyContainerColor and
 * StatusIconColor held here to be Serializable as well.
 */
data class MessageBubbleColor constructor(

        @Expose @SerializedName("bgColor") val bgColor: ColorData?,
        @Expose @SerializedName("borderColor") val borderColor: ColorData?,
        @Expose @SerializedName("usernameColor") val usernameColor: ColorData?,
        @Expose @SerializedName("timeLabelColor") val timeLabelColor: ColorData?,
        @Expose @SerializedName("textColor") val textColor: ColorData?,
        @Expose @SerializedName("linkAttributesColor") val linkAttributesColor: ColorData?,
        @Expose @SerializedName("unsupportedTextColor") val unsupportedTextColor: ColorData?,
        @Expose @SerializedName("mediaCaptionColor") val mediaCaptionColor: ColorData?,
        @Expose @SerializedName("controlsColor") val controlsColor: ColorData?,
        @Expose @SerializedName("loaderColor") val loaderColor: ColorData?,
        @Expose @SerializedName("verticalSeparatorColor") val verticalSeparatorColor: ColorData?,
        @Expose @SerializedName("replyIconColor") val replyIconColor: ColorData?,
        @Expose @SerializedName("replyContainer") val replyContainer: ReplyContainerColor?,
        @Expose @SerializedName("statusIconColor") val statusIconColor: StatusIconColor?,
        @Expose @SerializedName("resendIconColor") val resendIconColor: ColorData?

        ) : Serializable
