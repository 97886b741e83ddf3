package com.zomato.sushi.compose.atoms.radio

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.SushiTextProps
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * A radio button and its label. Null options take [RadioButtonDefaults], unspecified colours the
 * theme accent; the caller keeps the selection and feeds it back here.
 */
@Immutable
data class SushiRadioButtonProps(
    val id: String? = null,
    val selected: Boolean? = null,
    val enabled: Boolean? = null,
    val text: SushiTextProps? = null,
    val subText: SushiTextProps? = null,
    val selectedColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val unselectedColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val padding: Dp? = null,
    val verticalAlignment: Alignment.Vertical? = null,
    val direction: RadioButtonDirection? = null,
) {
    /** The state flags under the is- names the samples pass. */
    constructor(
        isSelected: Boolean?,
        text: SushiTextProps? = null,
        subText: SushiTextProps? = null,
        isEnabled: Boolean? = null,
        verticalAlignment: Alignment.Vertical? = null,
        direction: RadioButtonDirection? = null,
    ) : this(
        selected = isSelected,
        enabled = isEnabled,
        text = text,
        subText = subText,
        verticalAlignment = verticalAlignment,
        direction = direction,
    )
}
