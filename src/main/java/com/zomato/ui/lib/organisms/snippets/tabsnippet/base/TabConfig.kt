/*
 * Holds the styling and behaviour settings for a tab rail snippet as one Gson-mapped value,
 * covering colours, fonts, borders, sizes, margins, scroll settings and selection animation
 * settings. Every property is nullable and defaults to null, so a key missing from the JSON stays
 * null and each reader must choose its own fallback. Properties that carry @SerializedName are
 * filled from the JSON keys listed beside them. The rest have no key mapping here, and most of
 * them are var, so code can assign them after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/**
 * Two properties accept a second key: active_primary_color also reads selected_color, and
 * active_secondary_color also reads unselected_color. If a payload carries both forms, Gson keeps
 * whichever one it reads last. As a data class, its equals, hashCode and copy cover every
 * constructor property, including the var ones. Changing a var after an instance has been hashed
 * or compared therefore changes its hash and its equality. Java serialization of an instance also
 * needs ColorData, Border, TextSizeData and the other non-primitive property types to be
 * Serializable.
 */
data class TabConfig(
    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("dont_propagate_filters")
    val dontPropagateFilters: Boolean? = null,

    @Expose
    @SerializedName("tab_indicator_color")
    val indicatorColor: ColorData? = null,

    @Expose
    @SerializedName("tab_mode")
    val tabMode: TabMode? = null,

    @Expose
    @SerializedName("max_width")
    val maxWidth: Int? = null,

    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,

    @Expose
    @SerializedName(value = "active_primary_color", alternate = ["selected_color"])
    val activePrimaryColor: ColorData? = null,

    @Expose
    @SerializedName(value = "active_secondary_color", alternate = ["unselected_color"])
    val activeSecondaryColor: ColorData? = null,

    @Expose
    @SerializedName("selected_border_color")
    val selectedBorderColor: ColorData? = null,

    @Expose
    @SerializedName("unselected_border_color")
    val unselectedBorderColor: ColorData? = null,

    @Expose
    @SerializedName("selected_text_color")
    val selectedTextColor: ColorData? = null,

    @Expose
    @SerializedName("unselected_text_color")
    val unselectedTextColor: ColorData? = null,

    @Expose
    @SerializedName("selected_text_font")
    val selectedTextFont: TextSizeData? = null,

    @Expose
    @SerializedName("unselected_text_font")
    val unselectedTextFont: TextSizeData? = null,

    @Expose
    @SerializedName("selected_subtitle_text_color")
    val selectedSubtitleTextColor: ColorData? = null,

    @Expose
    @SerializedName("unselected_subtitle_text_color")
    val unselectedSubtitleTextColor: ColorData? = null,

    @Expose
    @SerializedName("indicator_height")
    val indicatorHeight: Int? = null,

    @Expose
    @SerializedName("top_padding")
    val topPadding: Int? = null,

    @Expose
    @SerializedName("wrap_height")
    var wrapHeight: Boolean? = null,

    @Expose
    @SerializedName("alignment")
    var alignment: String? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("selected_border_width")
    val selectedBorderWidth: Int? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    @SerializedName("border_width")
    val borderWidth: Int? = null,

    @Expose
    @SerializedName("stick_on_top")
    val shouldStickToTopOnScroll: Boolean? = null,

    var marginStart: Int? = null,
    var defaultMarginEnd: Int? = null,
    val marginTop: Int? = null,
    val marginBottom: Int? = null,
    var defaultPadding: Int? = null,
    var selectedTextColorID: Int? = null,
    var unSelectedTextColorID: Int? = null,
    var selectedBgColorData: ColorData? = null,
    var unselectedBgColorData: ColorData? = null,

    @Expose
    @SerializedName("tab_height")
    var tabHeight: Int? = null,

    var selectedTitleFontType: Int? = null,
    var unselectedTitleFontType: Int? = null,

    @Expose
    @SerializedName("is_full_width")
    var isFullWidth: Boolean? = null,

    var shouldNotShowTabRippleColor: Boolean? = null,

    @Expose
    @SerializedName("should_pre_curate_children")
    var shouldPreCurateChildren: Boolean? = null,

    @Expose
    @SerializedName("max_items")
    var maxItems: Int? = null,

    @Expose
    @SerializedName("section_count")
    val sectionCount: Int? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null,

    var selectedTextColorAttrID: Int? = null,
    var unselectedTextColorAttrID: Int? = null,

    @Expose
    @SerializedName("reload_data_below_tab_rail")
    val reloadDataBelowTabRail: Boolean? = null,

    @Expose
    @SerializedName("selection_animation_config")
    val selectionAnimationConfig: SelectionAnimationConfig? = null,

    @Expose
    @SerializedName("scroll_config")
    val scrollConfig: ScrollConfig? = null
) : Serializable
