package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// The hint shown while the user dictates a message
data class VoiceToTextConfig(
    @Expose @SerializedName("suggestionText") val suggestionText: TextData? = null
) : Serializable
