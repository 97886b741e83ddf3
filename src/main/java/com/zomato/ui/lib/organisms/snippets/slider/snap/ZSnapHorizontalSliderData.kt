/*
 * Holds the nullable styling of a snapping horizontal slider (track, indicator and dot colors,
 * sizes and borders, plus selected and unselected titles), with one DotData per stop in items.
 * Every field defaults to null.
 */
package com.zomato.ui.lib.organisms.snippets.slider.snap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.SelectableItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Colors, sizes, dots and titles of a snapping horizontal slider.
 */
data class ZSnapHorizontalSliderData(
    val trackColor: ColorData? = null,
    val trackHeight: Float? = null,
    val indicatorBgColor: ColorData? = null,
    val indicatorBorderColor: ColorData? = null,
    val indicatorRadius: Float? = null,
    val indicatorBorderWidth: Float? = null,
    val dotBgColor: ColorData? = null,
    val dotBorderColor: ColorData? = null,
    val dotRadius: Float? = null,
    val dotBorderWidth: Float? = null,
    val items: List<DotData>? = null,
    val selectedTitle: TextData? = null,
    val unselectedTitle: TextData? = null
) : Serializable {
    /**
     * One slider stop; the Gson names give its JSON keys text, amount, is_selected and
     * click_action, and isSelected is its only mutable field.
     */
    data class DotData(
        @Expose @SerializedName("text") val text: String? = null,
        @Expose @SerializedName("amount") val amount: Double? = null,
        @Expose @SerializedName("is_selected") override var isSelected: Boolean? = null,
        @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null
    ) : Serializable, SelectableItem, ClickActionProvider {
        /**
         * Returns a new instance so toggling isSelected on the copy leaves this one unchanged,
         * while clickAction stays the same shared reference.
         */
        fun deepCopy(): DotData {
            // Any field added to DotData must also be passed here, or the copy gets its null
            // default.
            return DotData(
                text = text,
                amount = amount,
                isSelected = isSelected,
                clickAction = clickAction
            )
        }
    }
}
