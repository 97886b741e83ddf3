package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import java.io.Serializable

/**
 * The "item_selection_snippet" of an item selection sheet: its sections of items, each item with
 * the count the user has picked so far.
 */
data class ChatMultiItemSelectionSnippetContent(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("sections") val sections: List<ChatItemSelectionSectionContent>? = null
) : Serializable, IdentifiableData
