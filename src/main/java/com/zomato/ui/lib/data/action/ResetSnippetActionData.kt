package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/** Payload of "reset_snippet": the id of the snippet on the page to put back in its first state. */
data class ResetSnippetActionData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
) : ActionData
