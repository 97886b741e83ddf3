/*
 * Describes the two dotted text decorations, underline and line-through. Each has an optional dot
 * size, gap size, stroke width and color, and textDecoration computes a default for any field left
 * null.
 */
package com.zomato.sushi.compose.atoms.text

import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.SushiColor

sealed interface TextDecoration {
    data class Underline(
        val dotSize: Dp? = null,
        val gapSize: Dp? = null,
        val strokeWidth: Dp? = null,
        val color: SushiColor? = null,
    ) : TextDecoration

    data class LineThrough(
        val dotSize: Dp? = null,
        val gapSize: Dp? = null,
        val strokeWidth: Dp? = null,
        val color: SushiColor? = null,
    ) : TextDecoration
}
