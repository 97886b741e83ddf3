package com.zomato.sushi.compose.atoms.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.zomato.sushi.compose.atoms.color.SushiColor

/**
 * Draws a dotted [TextDecoration] under (or through) each laid-out line of the text. Sizes left
 * null follow the text: a dot, a gap and the stroke are each a third of the font size, a little
 * more for weights of 1000. Without a layout yet nothing is drawn.
 */
@Composable
fun textDecorationModifier(
    decoration: TextDecoration,
    layoutResult: TextLayoutResult?,
    defaultColor: SushiColor,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
): Modifier {
    layoutResult ?: return Modifier
    val density = LocalDensity.current
    val derived = with(density) { fontSize.toPx() } / 3 * ((fontWeight?.weight ?: 0) / 1000 + 1)
    fun Dp?.px(): Float = this?.let { with(density) { it.toPx() } } ?: derived
    val (dot, gap, stroke, custom) = when (decoration) {
        is TextDecoration.Underline -> listOf(decoration.dotSize, decoration.gapSize, decoration.strokeWidth, decoration.color)
        is TextDecoration.LineThrough -> listOf(decoration.dotSize, decoration.gapSize, decoration.strokeWidth, decoration.color)
    }
    val dotSize = (dot as Dp?).px()
    val gapSize = (gap as Dp?).px()
    val strokeWidth = (stroke as Dp?).px()
    val color = (custom as SushiColor?)?.resolve() ?: defaultColor.resolve()
    val through = decoration is TextDecoration.LineThrough
    return Modifier.drawBehind {
        val effect = PathEffect.dashPathEffect(floatArrayOf(dotSize, gapSize), 0f)
        for (line in 0 until layoutResult.lineCount) {
            val y = if (through) {
                (layoutResult.getLineTop(line) + layoutResult.getLineBottom(line)) / 2
            } else {
                layoutResult.getLineBottom(line) - strokeWidth / 2
            }
            drawLine(
                color = color,
                start = Offset(layoutResult.getLineLeft(line), y),
                end = Offset(layoutResult.getLineRight(line), y),
                strokeWidth = strokeWidth,
                pathEffect = effect,
            )
        }
    }
}
