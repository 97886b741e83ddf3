package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Removes the snippets [snippetIds] from the tab [tabId]; a list left empty by the removal is filled
 * with [updateSnippetData] when one is sent.
 */
data class RemoveOrUpdateTabSnippetItemActionData(
    @SerializedName("tab_id")
    @Expose
    val tabId: String? = null,
    @SerializedName("snippet_ids")
    @Expose
    val snippetIds: List<String>? = null,
    @SerializedName("update_snippet_data")
    @Expose
    val updateSnippetData: SnippetResponseData? = null,
) : ActionData
