package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A quantity stepper as the server sends it: the count, its limits and colors, and the actions of
 * a tap; count and the client state change as the user steps.
 */
open class StepperData(
    @Expose
    @SerializedName("count")
    var count: Int? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    var secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("color_config")
    var colorConfig: ColorConfig? = null,

    @Expose
    @SerializedName("limit_config")
    var limitConfigData: LimitConfigData? = null,

    // Size step of the stepper view, as a number or a name ("small", "medium" ...).
    @Expose
    @SerializedName("size_type")
    var sizeType: Int? = null,

    @Expose
    @SerializedName("size")
    var size: String? = null,

    @Expose
    @SerializedName("bottom_text")
    var bottomText: TextData? = null,

    @Expose
    @SerializedName("suffix_text")
    var suffixText: String? = null,

    // Step of one tap, and the range the value stays in.
    @Expose
    @SerializedName("interval")
    var interval: Int? = null,

    @Expose
    @SerializedName("min_value")
    var minValue: Int? = null,

    @Expose
    @SerializedName("max_value")
    var maxValue: Int? = null,

    // Shown when a tap would pass maxValue.
    @Expose
    @SerializedName("max_quantity_breach")
    var maxQuantityBreach: TextData? = null,

    @Expose
    @SerializedName("should_hide")
    var shouldHide: Boolean? = null
) : BaseTrackingData(), Serializable {

    // Client state: the value as stepped, and whether the stepper takes taps.
    @Transient
    var currValue: Int = count ?: 0

    @Transient
    var activeState: StepperState? = null

    data class ColorConfig(
        @Expose
        @SerializedName("active_state")
        val activeStateColorConfig: StateColorConfig? = null
    ) : Serializable

    data class StateColorConfig(
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null,

        @Expose
        @SerializedName("border_color")
        val borderColor: ColorData? = null,

        @Expose
        @SerializedName("icon_color")
        val iconColor: ColorData? = null,

        @Expose
        @SerializedName("text_color")
        val textColor: ColorData? = null
    ) : Serializable

    /** The quantity range, with the actions of a tap past either end. */
    data class LimitConfigData(
        @Expose
        @SerializedName("max_quantity")
        val maxQuantity: Int? = null,

        @Expose
        @SerializedName("min_quantity")
        val minQuantity: Int? = null,

        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null,

        @Expose
        @SerializedName("min_limit_click_action")
        val minLimitClickAction: ActionItemData? = null,

        // Actions run when the count reaches a given value by an increment or a decrement.
        @Expose
        @SerializedName("nth_click_action")
        val nthClickAction: NthClickActionData? = null
    ) : Serializable

    data class NthClickActionData(
        @Expose
        @SerializedName("increment_click_action")
        val incrementClickAction: CountClickActionData? = null,

        @Expose
        @SerializedName("decrement_click_action")
        val decrementClickAction: CountClickActionData? = null
    ) : Serializable

    /** [clickAction] runs when the stepper's count becomes [reachCount]. */
    data class CountClickActionData(
        @Expose
        @SerializedName("reach_count")
        val reachCount: Int? = null,

        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null
    ) : Serializable
}
