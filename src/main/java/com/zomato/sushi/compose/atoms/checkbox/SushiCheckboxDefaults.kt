package com.zomato.sushi.compose.atoms.checkbox

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object SushiCheckboxDefaults {
    /**
     * Checkbox size used when SushiCheckBoxProps.size is null.
     */
    val size = 21.dp
    val alignment: Alignment.Vertical = Alignment.CenterVertically
    val direction = CheckBoxDirection.Start
    val verticalAlignment: Alignment.Vertical get() = alignment
    /** Around the box; the padded area is its tap target. */
    val padding: Dp = 8.dp
}
