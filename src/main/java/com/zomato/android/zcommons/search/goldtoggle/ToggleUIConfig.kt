/*
 * Carries the colours and icons a toggle uses in its selected and unselected states, read from
 * JSON by Gson through the @SerializedName keys. Every field is nullable and read-only.
 */
package com.zomato.android.zcommons.search.goldtoggle

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * Each visual property comes as a selected and unselected pair: switch tint, background, border
 * and icon.
 */
data class ToggleUIConfig(
    @Expose @SerializedName(value = "switch_tint_color") val switchTintColor: ColorData?,
    @Expose @SerializedName(value = "unselected_switch_tint_color") val unSelectedSwitchTintColor
    : ColorData?,
    @Expose @SerializedName(value = "selected_bg_color") val selectedBgColor: ColorData?,
    @Expose @SerializedName(value = "selected_border_color") val selectedBorderColor: ColorData?,
    @Expose @SerializedName(value = "unselected_border_color") val unselectedBorderColor: ColorData?,
    @Expose @SerializedName(value = "unselected_bg_color") val unselectedBgColor: ColorData?,
    @Expose @SerializedName(value = "selected_icon") val selectedIcon: IconData?,
    @Expose @SerializedName(value = "unselected_icon") val unselectedIcon: IconData?
)
: Serializable
