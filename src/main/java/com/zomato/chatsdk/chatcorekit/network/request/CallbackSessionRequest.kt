package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Opens (or finds) the callback conversation the payload token describes
data class CallbackSessionRequest(
    @Expose @SerializedName("payloadToken") val payloadToken: String,
    @Expose @SerializedName("action") val action: SupportedActionTypes
) : Serializable
