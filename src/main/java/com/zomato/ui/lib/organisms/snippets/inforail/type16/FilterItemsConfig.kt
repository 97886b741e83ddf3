/*
 * Holds the Gson-mapped text, background and border colors for a filter item's selected and
 * unselected states, plus a should_remove_suffix flag.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * value null instead of failing the parse.
 */
data class FilterItemsConfig(
    @SerializedName("selected_text_color")
    @Expose
    val selectedTextColor: ColorData? = null,
    @SerializedName("unselected_text_color")
    @Expose
    val unselectedTextColor: ColorData? = null,
    @SerializedName("selected_bg_color")
    @Expose
    val selectedBgColor: ColorData? = null,
    @SerializedName("unselected_bg_color")
    @Expose
    val unselectedBgColor: ColorData? = null,
    @SerializedName("selected_border_color")
    @Expose
    val selectedBorderColor: ColorData? = null,
    @SerializedName("unselected_border_color")
    @Expose
    val unselectedBorderColor: ColorData? = null,
    @SerializedName("should_remove_suffix")
    @Expose
    val shouldRemoveSuffix: Boolean? = null,
) : Serializable
