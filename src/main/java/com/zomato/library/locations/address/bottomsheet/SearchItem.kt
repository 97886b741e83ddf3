/*
 * Holds one search result as Gson maps it: an id, the shown text read from the "text" key and an
 * optional click action, all nullable and Serializable.
 */
package com.zomato.library.locations.address.bottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class SearchItem(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("text") val displayText: String? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
): Serializable
