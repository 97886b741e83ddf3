package com.zomato.sushi.compose.atoms.switch_

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.text.SushiTextType

/** What [SushiSwitch] uses for options its props leave unset. */
internal object SushiSwitchDefaults {
    /** Around the switch itself; the padded area is its tap target. */
    val padding = 8.dp
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    val direction = SwitchDirection.Start
    /** The Material switch track height. */
    val height = 32.dp
    val textType = SushiTextType.Regular300
}
