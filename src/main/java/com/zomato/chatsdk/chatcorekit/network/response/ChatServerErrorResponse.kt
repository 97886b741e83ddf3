package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "error" object of a backend error body; productMessage is the text meant for the user.
 */
data class ChatServerErrorResponse(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("product_message")
    val productMessage: String? = null
) : Serializable
