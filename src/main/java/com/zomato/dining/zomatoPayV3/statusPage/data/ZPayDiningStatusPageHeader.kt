package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The status page's app bar: the expanded header while scrolled to the top, the collapsed one
 * after. shouldAnimate runs a gradient band (bgGradient, or a default green) across it.
 */
data class ZPayDiningStatusPageHeader(
    @Expose @SerializedName("collapsed_header") val collapsedHeader: ZPayDiningStatusCollapsedHeader? = null,
    @Expose @SerializedName("expanded_header") val expandedHeader: ZPayDiningStatusExpandedHeader? = null,
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("click_action") val actionItemData: ActionItemData? = null,
    @Expose @SerializedName("should_animate") val shouldAnimate: Boolean? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null
) : Serializable
