/*
 * Wraps a fixed TextUnit as an IconSizeSpec whose size reads no composition state, with equality
 * and hashing based on that TextUnit.
 */
package com.zomato.sushi.compose.atoms.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

class TextUnitIconSizeSpec(val textUnit: TextUnit) : IconSizeSpec {

    @Composable
    override fun getSize(): TextUnit {
        return textUnit
    }

    override fun hashCode(): Int = textUnit.hashCode()

    override fun toString(): String = "TextUnitIconSizeSpec(textUnit=$textUnit)"

    /**
     * Two specs are equal exactly when their TextUnits are, which matches hashCode. So
     * SushiIconProps built with equal sizes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is TextUnitIconSizeSpec) {
            textUnit == other.textUnit
        } else {
            false
        }
    }
}
