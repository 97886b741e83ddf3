/*
 * Describes an item header row with an optional icon, title, subtitle and background colour, each
 * read by Gson from its snake_case JSON key and left null when missing.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ItemHeaderResponseData(
    @Expose @SerializedName("left_icon")    val leftIcon: IconData?,
    @Expose @SerializedName("title")        val title: TextData?,
    @Expose @SerializedName("subtitle")     val subtitle: TextData?,
    @Expose @SerializedName("bg_color")     val bgColor: ColorData?,
): Serializable
