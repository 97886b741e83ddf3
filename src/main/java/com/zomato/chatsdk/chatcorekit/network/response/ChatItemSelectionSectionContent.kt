package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// One section of an item selection snippet and its items
data class ChatItemSelectionSectionContent(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("items") val items: List<ChatItemSelectionItemContent>? = null
) : Serializable
