package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Number of messages of a conversation the user has not read
data class UnreadCountResponse(
    @Expose @SerializedName("unreadCount") val unreadCount: Int? = null
) : Serializable
