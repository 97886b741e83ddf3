package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The custom reply box the chat window shows in place of the input bar
data class CustomReplyBoxData(
    @Expose
    @SerializedName("content")
    val customReplyBoxContent: CustomReplyBoxContent? = null
) : Serializable
