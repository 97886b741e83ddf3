package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that shows or hides sections of a feedback page by id.
 */
data class UpdateSectionVisibilityAction(
    @Expose @SerializedName("section_ids") val sectionIds: List<String>? = null,
    @Expose @SerializedName("is_visible") val isVisible: Boolean? = null,
) : ActionData
