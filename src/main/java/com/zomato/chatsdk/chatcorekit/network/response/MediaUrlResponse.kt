package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A fresh signed url of a media message whose earlier url expired
data class MediaUrlResponse(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("session")
    val session: ChatSessionPubSubChannel? = null
) : Serializable
