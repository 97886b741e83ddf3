/*
 * Holds a toggle's title, subtitle, selected state, disable flag and click action, read from JSON
 * by Gson and Serializable.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * No property has a default, so every constructor call must pass all five. isSelected is a var so
 * the state can change after parsing, and isActionDisabled is an Int, not a Boolean.
 */
data class ZToggleData(
    @Expose @SerializedName("title") val toggleTitle: TextData?,
    @Expose @SerializedName("subtitle") val toggleSubTitle: TextData?,
    @Expose @SerializedName("is_selected") var isSelected: Boolean?,
    @Expose @SerializedName("is_action_disabled") val isActionDisabled: Int?,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData?
) : Serializable
