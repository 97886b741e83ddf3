package com.zomato.sushi.compose.atoms.checkbox

import androidx.compose.ui.Alignment

internal object SushiCheckboxDefaults {
    /**
     * Checkbox size used when SushiCheckBoxProps.size is null.
     */
    val size = 21f
    val alignment: Alignment.Vertical = Alignment.CenterVertically
    val direction = CheckBoxDirection.Start
}
