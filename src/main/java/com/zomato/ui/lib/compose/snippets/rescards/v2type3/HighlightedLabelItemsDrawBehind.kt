/*
 * Wraps a path and colour as a DrawScope function that fills that path in the current draw
 * coordinates, usable wherever a draw-behind block is expected.
 */
package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Fills the label's outline path behind its content. */
internal class HighlightedLabelItemsDrawBehind(
    private val composePath: Path,
    private val drawBehindColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawScope.drawPath(composePath, drawBehindColor)
    }
}
