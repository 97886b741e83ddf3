/*
 * Holds a number parsed from JSON along with the text and background colors used to show it; each
 * value is null when its key is absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class MessageCount (
        @Expose @SerializedName("count") val count: Int?,
        @Expose @SerializedName("color") val color: ColorData?,
        @Expose @SerializedName("bg_color") val bgColor: ColorData?
) : Serializable
