package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A message made of snippets (cards, lists ...) instead of text
data class SnippetMessageResponse(
    @Expose @SerializedName("items") val items: List<ChatSnippetResponseData>? = null
) : Serializable
