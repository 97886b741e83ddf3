package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Key and value rows of a bot card segment, with the margin ("small" or "medium") between them
data class ZiaBotCardSegmentContentResponse(
    @Expose @SerializedName("margin") val margin: String? = null,
    @Expose @SerializedName("items") val items: List<ZiaBotCardPair>? = null
) : Serializable

data class ZiaBotCardPair(
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("value") val value: String? = null
) : Serializable
