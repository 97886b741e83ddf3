package com.zomato.sushi.compose.atoms.text

import androidx.compose.ui.unit.j_2
import com.zomato.sushi.compose.atoms.color.SushiColor

/**
 * A null field means the size, gap, stroke or color is derived from the text style and default
 * color at draw time.
 */
sealed interface TextDecoration {
    data class Underline(
        val dotSize: j_2? = null,
        val gapSize: j_2? = null,
        val strokeWidth: j_2? = null,
        val color: SushiColor? = null,
    ) : TextDecoration

    /**
     * Same fields as Underline, but the line is drawn through the vertical middle of each text
     * line instead of along its bottom.
     */
    data class LineThrough(
        val dotSize: j_2? = null,
        val gapSize: j_2? = null,
        val strokeWidth: j_2? = null,
        val color: SushiColor? = null,
    ) : TextDecoration
}
