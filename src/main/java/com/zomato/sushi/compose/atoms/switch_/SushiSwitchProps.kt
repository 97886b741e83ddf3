package com.zomato.sushi.compose.atoms.switch_

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.SushiTextProps
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * A switch and its label. Null options take [SushiSwitchDefaults]; the caller keeps the checked
 * state and feeds it back here. [text] is the label's title line, [subtitle] the line below.
 */
@Immutable
data class SushiSwitchProps(
    val id: String? = null,
    val isChecked: Boolean? = null,
    val isEnabled: Boolean? = null,
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val padding: Dp? = null,
    val verticalAlignment: Alignment.Vertical? = null,
    val direction: SwitchDirection? = null,
    val text: SushiTextProps? = null,
    val subtitle: SushiTextProps? = null,
) {
    val title: SushiTextProps? get() = text
}
