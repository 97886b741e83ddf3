/*
 * Groups the background colors and borders a filter item uses in its default and selected states.
 * Gson reads it from JSON, and it is Serializable so it can be passed as one object.
 */
package com.zomato.ui.atomiclib.data.filters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

data class FilterItemColorConfig(
    @Expose
    @SerializedName("default_bg_color")
    val defaultBgColor: ColorData? = null,
    @Expose
    @SerializedName("selected_bg_color")
    val selectedBgColor: ColorData? = null,
    @Expose
    @SerializedName("selected_border")
    val selectedBorder: Border? = null,
    @Expose
    @SerializedName("default_border")
    val defaultBorder: Border? = null
) : Serializable
