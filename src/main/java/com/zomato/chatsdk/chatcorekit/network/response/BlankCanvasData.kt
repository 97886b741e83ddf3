package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A snippet that only groups other snippets, drawn one after another
data class BlankCanvasData(
    @Expose @SerializedName("items") val items: List<ChatSnippetResponseData>? = null
) : Serializable
