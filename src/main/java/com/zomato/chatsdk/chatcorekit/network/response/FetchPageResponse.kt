/*
 * Carries a fetched page read from JSON: a title, a list of options, a submit button taken from
 * the "button" key, and a background color, each null when absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class FetchPageResponse(
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("options") val options: List<ZiaOptionData>?,
    @Expose @SerializedName("button") val submitButton: ChatSdkButton?,
    @Expose @SerializedName("bg_color") val bgColor: ColorData?,
) : Serializable
