/*
 * Gson models for chat window colours, nested as ColorConfig, then WindowComponentsColor, then
 * ReplyContainerColor and JumpRecentControlColor, with ColorData at the leaves. Every level is
 * nullable, so a reader must null-check each step before reaching a colour.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Colours the backend sets for the chat window: of the message bubbles and of the window's parts.
 */
data class ColorConfig(
    @Expose @SerializedName("messaging") val messaging: MessagingColor? = null,
    @Expose @SerializedName("windowComponents") val windowComponents: WindowComponentsColor? = null
) : Serializable

data class WindowComponentsColor(
    @Expose @SerializedName("messageInputBox") val messageInputBox: MessageInputBoxColor? = null,
    @Expose @SerializedName("replyContainer") val replyContainer: ReplyContainerColor? = null,
    @Expose @SerializedName("jumpRecentControl") val jumpRecentControlColor: JumpRecentControlColor? = null
) : Serializable

/**
 * Colours of the reply container's username, text and cancel icon.
 */
data class ReplyContainerColor(
    @Expose @SerializedName("usernameColor") val usernameColor: ColorData? = null,
    @Expose @SerializedName("textColor") val textColor: ColorData? = null,
    @Expose @SerializedName("cancelIconColor") val cancelIconColor: ColorData? = null
) : Serializable

/**
 * The JSON key jumpRecentControl maps to jumpRecentControlColor in the parent; this class holds
 * only its title colour.
 */
data class JumpRecentControlColor(
    @Expose @SerializedName("titleColor") val titleColor: ColorData? = null
) : Serializable
