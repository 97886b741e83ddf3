/*
 * Holds the colors for a switch-like control, a snippet background plus title and background
 * colors for a default and a selected state, each read by Gson from its snake_case key.
 */
package com.zomato.ui.lib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Every color is nullable with a null default, so a key missing from the JSON simply leaves that
 * color null.
 */
data class SwitchColorConfig(
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("default_title_color") val defaultTitleColor: ColorData? = null,
    @Expose @SerializedName("selected_title_color") val selectedTitleColor: ColorData? = null,
    @Expose @SerializedName("default_bg_color") val defaultBgColor: ColorData? = null,
    @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null
) : Serializable
