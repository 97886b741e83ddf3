/*
 * Holds one dropdown option as Gson reads it from the JSON keys key, display_name and
 * click_action.
 */
package com.zomato.ui.lib.data.dropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

import java.io.Serializable

/**
 * Every field is nullable with a null default, so callers must check each one before use.
 */
data class ZDropdownOptionsData(
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("display_name") val displayName: String? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
