/*
 * Carries a switch's state, labels and styling as one immutable value. The getters below hold no
 * state of their own and only alias id, isChecked and isEnabled, so each pair always reads the
 * same value.
 */
package com.zomato.ui.atomiclib.compose.atoms.switch_

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.switch_.SwitchDirection
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.atoms.text.ZTextProps
import com.zomato.ui.atomiclib.compose.click.ClickAction

/**
 * Every field except color defaults to null. Color falls back to a ComposeColorSpec that wraps
 * SushiDefaults.defaultColor, so it is never null.
 */
data class ZSwitchProps(
    val id: String? = null,
    val isChecked: Boolean? = null,
    val text: ZTextProps? = null,
    val subText: ZTextProps? = null,
    val isEnabled: Boolean? = null,
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val padding: Dp? = null,
    val alignment: Alignment.Vertical? = null,
    val direction: SwitchDirection? = null,
    val clickAction: ClickAction? = null
) {
    // The names the switch atom reads the same fields by.
    val itemKey: String? get() = id
    val checked: Boolean? get() = isChecked
    val enabled: Boolean? get() = isEnabled
}
