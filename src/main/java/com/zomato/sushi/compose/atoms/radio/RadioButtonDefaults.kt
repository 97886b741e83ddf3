package com.zomato.sushi.compose.atoms.radio

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.text.SushiTextType

/** What [SushiRadioButton] uses for options its props leave unset. */
object RadioButtonDefaults {
    /** On the button's sides facing the label and vertically. */
    val padding = 8.dp
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    val direction = RadioButtonDirection.Start
    /** The Material radio button's size. */
    val size = 20.dp
    val textType = SushiTextType.Regular300
}
