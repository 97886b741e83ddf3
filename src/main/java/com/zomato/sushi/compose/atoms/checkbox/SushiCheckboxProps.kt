/*
 * Holds a checkbox's settings as nullable fields and exposes boxPadding again under the name
 * padding.
 */
package com.zomato.sushi.compose.atoms.checkbox

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.SushiTextProps

/**
 * Equality and copy cover only these fields. padding always reads boxPadding, so it follows
 * boxPadding in any copy.
 */
data class SushiCheckboxProps(
    val id: String? = null,
    val checked: Boolean? = null,
    val text: SushiTextProps? = null,
    val subText: SushiTextProps? = null,
    val enabled: Boolean? = null,
    val color: SushiColor? = null,
    val size: SushiCheckboxSize? = null,
    val boxPadding: Dp? = null,
    val verticalAlignment: Alignment.Vertical? = null,
    val direction: CheckBoxDirection? = null
) {
    /** The box padding under the name the checkbox atom reads. */
    val padding: Dp? get() = boxPadding
}
