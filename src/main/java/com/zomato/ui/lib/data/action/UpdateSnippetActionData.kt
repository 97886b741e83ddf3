package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Payload of an "update_snippet" action: the new server snippet that replaces the one on screen
 * with the same id. rvItemData carries an already built list item when the client has one.
 */
data class UpdateSnippetActionData(
    @Expose @SerializedName("snippet") val data: SnippetResponseData? = null,
    @Expose @SerializedName("id") val id: String? = null,
) : ActionData {
    var rvItemData: UniversalRvData? = null
}
