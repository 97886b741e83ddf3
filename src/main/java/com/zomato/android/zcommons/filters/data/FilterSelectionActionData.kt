/*
 * Gson-mapped settings for what happens when a filter is selected: whether the filter should
 * toggle, and an optional click action to run.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Both fields default to null, so an absent key stays null.
 */
data class FilterSelectionActionData(
        @Expose
        @SerializedName("should_toggle_filter")
        val shouldToggleFilter: Boolean? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction:ActionItemData? = null
) :Serializable
