package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Payload of an "add_snippets" action: new snippets (items) placed after the snippet with
 * anchorSnippetID, or snippets the page already holds (snippetIds, railSnippetConfig) put back
 * on screen.
 */
open class AddSnippetItemActionData(
    @Expose @SerializedName("items") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("anchor_snippet_id") val anchorSnippetID: String? = null,
    @Expose @SerializedName("snippet_ids") val snippetIds: List<String>? = null,
    @Expose @SerializedName("rail_snippet_config") val railSnippetConfig: List<RailSnippetConfig>? = null,
) : ActionData {

    /** Which of the snippets kept under snippetKey go into a rail. */
    data class RailSnippetConfig(
        @Expose @SerializedName("snippet_key") val snippetKey: String? = null,
        @Expose @SerializedName("snippet_ids") val snippetIds: List<String>? = null,
    ) : Serializable
}
