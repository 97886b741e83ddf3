package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An option under a bot question: its kind ("normal", "textBox", "stepper", "radio"), the ids sent
 * back when it is chosen and what it shows.
 */
data class ZiaViewContentDataOptions(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("valueId") val valueId: String? = null,
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("content") val content: ZiaOptionContent? = null
) : Serializable

data class ZiaOptionContent(
    @Expose @SerializedName("labels") val labels: List<TextData>? = null,
    @Expose @SerializedName("items") val items: List<ChatSnippetResponseData>? = null,
    @Expose @SerializedName("buttons") val buttons: List<ZiaViewContentButton>? = null,
    @Expose @SerializedName("action") val action: ChatBaseAction? = null,
    @Expose @SerializedName("secondaryClickActions") val secondaryClickActions: List<ChatBaseAction>? = null
) : Serializable
