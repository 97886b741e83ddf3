package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that puts an info snippet the page already holds back on screen.
 */
data class AddInfoSnippetItemActionData(
    @Expose @SerializedName("snippet_id") val snippetId: String? = null,
) : ActionData
