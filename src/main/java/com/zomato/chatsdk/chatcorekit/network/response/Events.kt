package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Who a message was delivered to and who read it
data class Events(
    @Expose
    @SerializedName("deliveredUsers")
    val deliveredUsers: List<EventUser>? = null,
    @Expose
    @SerializedName("readUsers")
    val readUsers: List<EventUser>? = null
) : Serializable
