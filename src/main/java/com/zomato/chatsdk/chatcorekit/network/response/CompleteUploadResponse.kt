package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The media message created once all uploaded files were completed
data class CompleteUploadResponse(
    @Expose @SerializedName("success") val success: Boolean? = null,
    @Expose @SerializedName("message") val message: MessageBody? = null,
    @Expose @SerializedName("session") val session: ChatSessionPubSubChannel? = null
) : Serializable
