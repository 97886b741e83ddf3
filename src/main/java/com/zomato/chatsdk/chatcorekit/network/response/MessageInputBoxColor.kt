/*
 * Groups the color settings for a message input box, covering its text, backgrounds, icons and
 * cursor. Gson reads them from camelCase JSON keys, and each one stays null when its key is
 * missing.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Only the two icon text colors default to null, so Kotlin callers may leave those out; the other
 * eight must be passed.
 */
data class MessageInputBoxColor(
    @Expose @SerializedName("placeHolderColor") val placeHolderColor: ColorData?,
    @Expose @SerializedName("textColor") val textColor: ColorData?,
    @Expose @SerializedName("bgColor") val bgColor: ColorData?,
    @Expose @SerializedName("inputBgColor") val inputBgColor: ColorData?,
    @Expose @SerializedName("leftIconColor") val leftIconColor: ColorData?,
    @Expose @SerializedName("rightIconColor") val rightIconColor: ColorData?,
    @Expose @SerializedName("previewIconColor") val previewIconColor: ColorData?,
    @Expose @SerializedName("cursorColor") val cursorColor: ColorData?,
    @Expose @SerializedName("leftIconTextColor") val leftIconTextColor: ColorData? = null,
    @Expose @SerializedName("rightIconTextColor") val rightIconTextColor: ColorData? = null
) : Serializable
