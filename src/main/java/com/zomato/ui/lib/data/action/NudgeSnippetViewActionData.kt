package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of a nudge action: the names of the snippet's own views ("title", "subtitle1", ...) that
 * should pulse to catch the user's eye.
 */
class NudgeSnippetViewActionData(
    @SerializedName("views")
    @Expose
    private val views: List<String>? = null,
) : ActionData {
    fun getViews(): List<String>? = views
}
