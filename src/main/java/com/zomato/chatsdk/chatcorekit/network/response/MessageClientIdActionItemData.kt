/*
 * Gson model pairing a numeric client_id with a title, a snippet_id and a chat bubble title.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so Kotlin callers can build it with any subset of arguments, or
 * none.
 */
data class MessageClientIdActionItemData constructor(

        @Expose @SerializedName("client_id") val clientId: Int? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("snippet_id") val snippetId: String? = null,
        @Expose @SerializedName("chat_bubble_title") val chatBubbleTitle: TextData? = null

) : Serializable
