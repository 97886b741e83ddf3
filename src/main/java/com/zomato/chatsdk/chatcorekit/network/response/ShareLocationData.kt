package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// The title, text field hint and send button of the share location sheet
data class ShareLocationData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("placeholderText") val placeholderText: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null
) : Serializable
