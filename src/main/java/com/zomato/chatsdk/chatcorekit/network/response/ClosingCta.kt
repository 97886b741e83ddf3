package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// The closing text of a finished chat and its two buttons
data class ClosingCta(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("primary_button")
    val primaryButton: ActionButton? = null,
    @Expose
    @SerializedName("secondary_button")
    val secondaryButton: ActionButton? = null
) : Serializable
