/*
 * Holds one toggle's configuration as parsed by Gson. Each property is nullable and bound to a
 * JSON key through @SerializedName, so a key missing from the payload leaves that property null
 * rather than failing the parse.
 */
package com.zomato.android.zcommons.search.goldtoggle

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tour.TourData
import java.io.Serializable

/**
 * isSelected is the only var, so the selection can change on an already parsed instance.
 * isActionDisabled arrives as an Int, not a Boolean. uiConfig nests the colour and icon settings.
 */
data class ToggleData(
    @Expose @SerializedName(value = "title") val toggleBottomText: TextData?,
    @Expose @SerializedName(value = "is_selected") var isSelected: Boolean?,
    @Expose @SerializedName(value = "is_action_disabled") val isActionDisabled: Int?,
    @Expose @SerializedName(value = "subtab_visibility") val subTabVisibilityList: List<String>?,
    @Expose @SerializedName(value = "click_action") val clickAction: ActionItemData?,
    @Expose @SerializedName(value = "toast") val toast: TagData?,
    @Expose @SerializedName(value = "id") val id: String?,
    @Expose @SerializedName(value = "accessibility_text") val accessibilityText: TextData?,
    @Expose @SerializedName(value = "tour") val tourData: TourData?,
    @Expose @SerializedName(value = "config") val uiConfig: ToggleUIConfig?


)
: Serializable
