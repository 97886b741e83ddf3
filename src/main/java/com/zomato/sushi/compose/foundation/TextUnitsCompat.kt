package com.zomato.sushi.compose.foundation

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em

/**
 * The text styles give letter spacing and line height as `x.b(value)`, Compose's `Double.em`
 * under its compiled name; SushiTextStyles imports this object as `x`.
 */
internal object TextUnitsCompat {
    fun b(value: Double): TextUnit = value.em
}
