package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The session a get-or-create call opened or found, and actions to run on it
data class StartSessionResponse(
    @Expose
    @SerializedName("session")
    val session: ChatSessionPubSubChannel? = null,
    @Expose
    @SerializedName("actions")
    val actions: List<ChatBaseAction>? = null
) : Serializable
