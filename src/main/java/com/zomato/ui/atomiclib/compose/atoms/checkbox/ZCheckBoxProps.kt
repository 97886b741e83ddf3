/*
 * Holds a checkbox atom's settings as an immutable value that callers fill by named arguments and
 * change through the generated copy; only toString is written by hand.
 */
package com.zomato.ui.atomiclib.compose.atoms.checkbox

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

import com.zomato.sushi.compose.atoms.checkbox.CheckBoxDirection
import com.zomato.sushi.compose.atoms.checkbox.SushiCheckboxSize
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.click.ClickActionFormatter
import com.zomato.ui.atomiclib.compose.tracking.TrackData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Every property but color defaults to null, so unset fields stay distinguishable from set ones;
 * color starts as a ComposeColorSpec of SushiDefaults.defaultColor.
 */
data class ZCheckBoxProps(
    val checkBoxId: String? = null,
    val checked: Boolean? = null,
    val text: TextProps? = null,
    val subText: TextProps? = null,
    val enabled: Boolean? = null,
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val size: SushiCheckboxSize? = null,
    val boxPadding: Dp? = null,
    val verticalAlignment: Alignment.Vertical? = null,
    val direction: CheckBoxDirection? = null,
    val clickAction: ActionItemData? = null,
    val trackData: TrackData? = null
) {
    /**
     * Labels checkBoxId as id and passes a non-null clickAction through ClickActionFormatter; a
     * null one prints as null.
     */
    override fun toString(): String {
        return "ZCheckBoxProps(id=$checkBoxId, checked=$checked, text=$text, subText=$subText, enabled=$enabled, color=$color, size=$size, boxPadding=$boxPadding, verticalAlignment=$verticalAlignment, direction=$direction, clickAction=${clickAction?.let { ClickActionFormatter.format(it) }}, trackData=$trackData)"
    }
}
