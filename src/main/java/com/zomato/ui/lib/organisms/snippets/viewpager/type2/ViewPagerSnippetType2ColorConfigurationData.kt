/*
 * Holds the tab strip background, indicator, stroke and background colors, title fonts and icons
 * for a tabbed pager snippet, read by Gson from the JSON keys named in each annotation. Default
 * and selected pairs give every tab look one value for each state.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that style
 * unset; Serializable allows Java serialization of the whole set.
 */
data class ViewPagerSnippetType2ColorConfigurationData(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("tab_indicator_color") @Expose val indicatorColor: ColorData? = null,
    @SerializedName("tab_indicator_bg_color") @Expose val indicatorBgColor: ColorData? = null,
    @SerializedName("item_selected_stroke_color") @Expose val selectedStrokeColor: ColorData? = null,
    @SerializedName("item_default_stroke_color") @Expose val defaultStrokeColor: ColorData? = null,
    @SerializedName("item_selected_bg_color") @Expose val selectedBgColor: ColorData? = null,
    @SerializedName("item_default_bg_color") @Expose val defaultBgColor: ColorData? = null,
    @SerializedName("item_default_title_font") @Expose val defaultTitleFont: TextSizeData? = null,
    @SerializedName("item_selected_title_font") @Expose val selectedTitleFont: TextSizeData? = null,
    @SerializedName("default_icon") @Expose val defaultIcon: IconData? = null,
    @SerializedName("selected_icon") @Expose val selectedIcon: IconData? = null
) : Serializable
