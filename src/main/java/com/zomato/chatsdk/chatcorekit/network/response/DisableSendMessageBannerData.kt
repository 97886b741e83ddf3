/*
 * Gson model describing a banner with title text, left icon, background colour and right button,
 * plus a ttl and a priority number whose meaning lies with the code that reads them.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable with a null default, so an absent ttl or priority arrives as null rather
 * than zero and needs a fallback wherever it is read.
 */
data class DisableSendMessageBannerData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,

    @SerializedName("ttl")
    @Expose
    val ttl: Long? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("priority")
    @Expose
    val priority: Int? = null
): Serializable
