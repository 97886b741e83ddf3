package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The answer to an answer given to the bot
data class ZiaSubmitResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("internalMessageId")
    val internalMessageId: String? = null,
    @Expose
    @SerializedName("session")
    val session: ChatSessionPubSubChannel? = null
) : Serializable
