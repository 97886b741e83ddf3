package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How a paged rail or gallery shows its page indicator, as the server sends it.
 */
data class PagingConfig(
    @Expose
    @SerializedName("indicator_type") val indicatorType: String? = null,

    @Expose
    @SerializedName("max_indicator_visible_count") val maxIndicatorVisibleCount: Int? = null,

    @Expose
    @SerializedName("should_hide_indicator") val shouldHideIndicator: Boolean? = null,

    @Expose
    @SerializedName("selected_color") val selectedColor: ColorData? = null,

    @Expose
    @SerializedName("unselected_color") val unSelectedColor: ColorData? = null,

    @Expose
    @SerializedName("selected_state_border_color") val selectedStateBorderColor: ColorData? = null,

    // The "n/m" count shown with a count indicator: its colour, and whether it shows at all
    // (key names follow the fields above; a guess).
    @Expose
    @SerializedName("indicator_text_color") val indicatorTextColor: ColorData? = null,

    @Expose
    @SerializedName("show_count_text") val showCountText: Boolean? = null,

    // The page a paged rail opens on (key named after PagingUtils.getInitialScrollPosition; a guess).
    @Expose
    @SerializedName("initial_scroll_position") val initialScrollPosition: Int? = null,
) : Serializable
