package com.zomato.sushi.compose.atoms.checkbox

import androidx.compose.ui.c_2
import androidx.compose.ui.e_2

internal object SushiCheckboxDefaults {
    /**
     * Checkbox size used when SushiCheckBoxProps.size is null.
     */
    val size = 21f
    val alignment: e_2.b_2 = c_2.a_2.k
    val direction = CheckBoxDirection.Start
}
