/*
 * Holds a tooltip alert's settings read by Gson from JSON: position, border and shimmer colours,
 * border width, and animation and dismiss-icon flags. These sit on top of what AlertData carries,
 * and corner radii are exposed through CornerRadiusHolder.
 */
package com.zomato.ui.lib.atom

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

class NitroToolTipAlertData : AlertData(), UniversalRvData, CornerRadiusHolder {

    @SerializedName("tooltip_position")
    @Expose
    var tooltipPosition: String? = null

    @SerializedName("animation_repeat_count")
    @Expose
    var animationRepeatCount: Int? = null
    /**
     * Unlike the annotated fields it has no JSON key; it starts at 0 and is left to code to
     * change.
     */
    var animationCurrentCount: Int = 0

    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null

    @SerializedName("shimmer_color")
    @Expose
    var shimmerColor: GradientColorData? = null

    @SerializedName("border_width")
    @Expose
    var strokeWidth: Float? = null

    @SerializedName("should_show_animation")
    @Expose
    var shouldShowAnimation: Boolean? = null

    @SerializedName("should_show_dismiss_icon")
    @Expose
    var shouldShowDismissIcon: Boolean? = null

    /**
     * Both radii have no JSON key and stay null until set in code.
     */
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null
}
