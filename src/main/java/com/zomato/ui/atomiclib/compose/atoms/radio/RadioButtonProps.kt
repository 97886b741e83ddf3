/*
 * Holds the optional settings for one selectable row (label, sub-label, colors, padding, corner
 * radii, click action and tracking data) and gives them a readable text form. Every field except
 * the three colors defaults to null. The colors default to a ComposeColorSpec of the shared
 * default color.
 */
package com.zomato.ui.atomiclib.compose.atoms.radio

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.radio.RadioButtonDirection
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.click.ClickActionFormatter
import com.zomato.ui.atomiclib.compose.tracking.TrackData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Because this is a data class, equality and copy() cover all fifteen constructor fields,
 * including clickAction and trackData.
 */
data class RadioButtonProps(
    val radioId: String? = null,
    val selected: Boolean? = null,
    val text: TextProps? = null,
    val subText: TextProps? = null,
    val enabled: Boolean? = null,
    val unselectedColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val selectedColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val padding: Dp? = null,
    val verticalAlignment: Alignment.Vertical? = null,
    val direction: RadioButtonDirection? = null,
    val bgColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val topRadius: Dp? = null,
    val bottomRadius: Dp? = null,
    val clickAction: ActionItemData? = null,
    val trackData: TrackData? = null
) {
    override fun toString(): String {
        // The text form labels radioId as id and formats clickAction through ClickActionFormatter
        // instead of using its own toString. A null clickAction prints as null.
        return "ZRadioButtonProps(id=$radioId, selected=$selected, text=$text, subText=$subText, " +
            "enabled=$enabled, unselectedColor=$unselectedColor, selectedColor=$selectedColor, " +
            "padding=$padding, verticalAlignment=$verticalAlignment, direction=$direction, bgColor=$bgColor, " +
            "topRadius=$topRadius, bottomRadius=$bottomRadius, clickAction=${clickAction?.let { ClickActionFormatter.format(it) }}, trackData=$trackData)"
    }
}
