/*
 * Groups several SendMessageRequest objects under one conversationId, and Gson writes them as the
 * "messages" array in list order.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MultiMessageRequest(@Expose @SerializedName("conversationId") val conversationId: String,
                               @Expose @SerializedName("messages") val messages: List<SendMessageRequest>) : Serializable
