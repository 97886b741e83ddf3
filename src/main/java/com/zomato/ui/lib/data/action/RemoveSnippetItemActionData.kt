package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of a "remove_snippets" action: the ids of the snippets to take off the page.
 */
data class RemoveSnippetItemActionData(
    @Expose @SerializedName("snippet_ids") val snippetIds: List<String>? = null,
) : ActionData {
    // Run by the page once the snippets are removed, e.g. to focus a field they covered.
    @Transient
    var afterRemoveCallback: (() -> Unit)? = null
}
