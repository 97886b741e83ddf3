package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The callback session a callback request opened, refreshed or cancelled
data class StartCallbackSessionResponse(
    @Expose @SerializedName("session") val session: CallbackSession? = null
) : Serializable
