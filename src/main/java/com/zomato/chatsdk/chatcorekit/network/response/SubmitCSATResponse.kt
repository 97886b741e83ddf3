package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The answer to a submitted rating: the session after it (closed, or a follow-up form)
data class SubmitCSATResponse(
    @Expose
    @SerializedName("session")
    val sessionInfo: ChatSessionPubSubChannel? = null
) : Serializable
