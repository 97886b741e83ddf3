/*
 * Builds a Modifier that draws dotted strokes over laid-out text, through the vertical middle of
 * each line for LineThrough or along its bottom for Underline. textDecoration takes sizes and
 * color from the decoration, turning explicit Dp values into pixels through dpToPx, and falls back
 * to the default helpers or the passed color. A drawing block then walks every line of the layout
 * result. Each composer.L call is matched by composer.F on every path.
 */
package com.zomato.sushi.compose.atoms.text

import android.graphics.DashPathEffect
import androidx.compose.runtime.h_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.q
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.font.w
import androidx.compose.ui.text.z
import androidx.compose.ui.unit.f_2
import androidx.compose.ui.unit.j_2
import com.zomato.sushi.compose.atoms.color.SushiColor

/**
 * Takes a third of what w.c gives for textSize and multiplies it by fontWeight.a / 1000 + 1, or by
 * 1 with no fontWeight. The Int elvis makes the ratio an Int, so the division truncates: for a
 * size of 15, a below 1000 gives 5 and a of 1000 gives 10.
 */
fun defaultDotSize(fontWeight: w?, textSize: Long, composer: h_2): Float {
    composer.L(-1731193728)
    val newFontSize = androidx.compose.ui.unit.w.c(textSize) / 3
    val ratio = fontWeight?.a?.div(1000)?.plus(1) ?: 1
    val size = newFontSize * ratio
    composer.F()
    return size
}

/**
 * Uses the same formula as defaultDotSize, so with no overrides the gaps are as long as the dots.
 */
fun defaultGapSize(fontWeight: w?, textSize: Long, composer: h_2): Float {
    composer.L(1378133069)
    val newFontSize = androidx.compose.ui.unit.w.c(textSize) / 3
    val ratio = fontWeight?.a?.div(1000)?.plus(1) ?: 1
    val size = newFontSize * ratio
    composer.F()
    return size
}

/**
 * Uses the same formula again, so the default stroke is as thick as a default dot is long.
 */
fun defaultStrokeWidth(fontWeight: w?, textSize: Long, composer: h_2): Float {
    composer.L(1394606724)
    val newFontSize = androidx.compose.ui.unit.w.c(textSize) / 3
    val ratio = fontWeight?.a?.div(1000)?.plus(1) ?: 1
    val size = newFontSize * ratio
    composer.F()
    return size
}

// Converts a dp value to pixels with the current density, remembered per density.
private fun dpToPx(dp: j_2, composer: h_2): Float {
    composer.L(-468951380)
    val density = composer.k(CompositionLocalsKt.f) as f_2
    composer.L(-281800196)
    // The pixel value is recomputed and stored with o only when K reports a changed density or w
    // returns h_2.a_2.a; otherwise the stored value is reused.
    val densityChanged = composer.K(density)
    var remembered = composer.w()
    if (densityChanged || remembered === h_2.a_2.a) {
        remembered = density.f1(dp.a)
        composer.o(remembered)
    }
    val px = (remembered as Number).toFloat()
    composer.F()
    composer.F()
    return px
}

fun textDecoration(
    textDecoration: TextDecoration,
    layoutResult: z?,
    defaultColor: SushiColor,
    textSize: Long,
    fontWeight: w?,
    composer: h_2,
): Modifier {
    val modifier: Modifier = Modifier.a_2.a
    composer.L(-501364627)
    // With no layout result there are no line positions, so the plain Modifier is returned once
    // the outer L is closed.
    if (layoutResult == null) {
        composer.F()
        return modifier
    }
    val dottedUnderline = when (textDecoration) {
        is TextDecoration.LineThrough -> {
            composer.L(106175738)
            composer.L(280520803)
            // An explicit Dp goes through dpToPx; a null leaves customDotSize null, so the
            // weight-based default below applies.
            val customDotSize = textDecoration.dotSize?.let { dpToPx(it, composer) }
            composer.F()
            composer.L(280520099)
            val dotSize = customDotSize ?: defaultDotSize(fontWeight, textSize, composer)
            composer.F()
            composer.L(280524035)
            val customGapSize = textDecoration.gapSize?.let { dpToPx(it, composer) }
            composer.F()
            composer.L(280523331)
            val gapSize = customGapSize ?: defaultGapSize(fontWeight, textSize, composer)
            composer.F()
            composer.L(280527523)
            val customStrokeWidth = textDecoration.strokeWidth?.let { dpToPx(it, composer) }
            composer.F()
            composer.L(280526699)
            val strokeWidth = customStrokeWidth ?: defaultStrokeWidth(fontWeight, textSize, composer)
            composer.F()
            composer.L(280530754)
            val customColor = textDecoration.color?.resolveColor(composer)
            composer.F()
            // The decoration's own color takes priority over the caller's defaultColor.
            val color = customColor ?: defaultColor.resolveColor(composer)
            val decorated = androidx.compose.ui.draw.h_2.a(modifier) {
                // The pattern alternates dotSize drawn and gapSize skipped with phase 0; for dot 4
                // and gap 4, a dot starts every 8 pixels from left.
                val pathEffect = q(DashPathEffect(floatArrayOf(dotSize, gapSize), 0f))
                repeat(layoutResult.b.f) { index ->
                    // build dotted line through the middle of each line.
                    val top = layoutResult.b.d(index)
                    val bottom = layoutResult.b.b(index)
                    // For a line with top 10 and bottom 30, middle is 20.
                    val middle = (top + bottom) / 2
                    val left = layoutResult.g(index)
                    val right = layoutResult.h(index)
                    androidx.compose.ui.graphics.drawscope.d_2.g(
                        this,
                        color,
                        androidx.compose.ui.geometry.g_2.a(left, middle),
                        androidx.compose.ui.geometry.g_2.a(right, middle),
                        strokeWidth,
                        0,
                        pathEffect,
                        0,
                        464,
                    )
                }
            }
            composer.F()
            decorated
        }

        is TextDecoration.Underline -> {
            // Sizes and color are resolved exactly as in the LineThrough branch; only the stroke's
            // y position differs.
            composer.L(106901758)
            composer.L(280544227)
            val customDotSize = textDecoration.dotSize?.let { dpToPx(it, composer) }
            composer.F()
            composer.L(280543523)
            val dotSize = customDotSize ?: defaultDotSize(fontWeight, textSize, composer)
            composer.F()
            composer.L(280547459)
            val customGapSize = textDecoration.gapSize?.let { dpToPx(it, composer) }
            composer.F()
            composer.L(280546755)
            val gapSize = customGapSize ?: defaultGapSize(fontWeight, textSize, composer)
            composer.F()
            composer.L(280550947)
            val customStrokeWidth = textDecoration.strokeWidth?.let { dpToPx(it, composer) }
            composer.F()
            composer.L(280550123)
            val strokeWidth = customStrokeWidth ?: defaultStrokeWidth(fontWeight, textSize, composer)
            composer.F()
            composer.L(280554178)
            val customColor = textDecoration.color?.resolveColor(composer)
            composer.F()
            val color = customColor ?: defaultColor.resolveColor(composer)
            val decorated = androidx.compose.ui.draw.h_2.a(modifier) {
                val pathEffect = q(DashPathEffect(floatArrayOf(dotSize, gapSize), 0f))
                repeat(layoutResult.b.f) { index ->
                    // build dotted line along the bottom of each line.
                    val bottom = layoutResult.b.b(index)
                    val left = layoutResult.g(index)
                    val right = layoutResult.h(index)
                    // The y is bottom minus half the stroke width: with bottom 30 and stroke 4,
                    // the path runs at 28, so a stroke centred on it spans 26 to 30.
                    androidx.compose.ui.graphics.drawscope.d_2.g(
                        this,
                        color,
                        androidx.compose.ui.geometry.g_2.a(left, bottom - strokeWidth / 2),
                        androidx.compose.ui.geometry.g_2.a(right, bottom - strokeWidth / 2),
                        strokeWidth,
                        0,
                        pathEffect,
                        0,
                        464,
                    )
                }
            }
            composer.F()
            decorated
        }
    }
    // Closes the outer L opened before the null check; each branch has already closed its own L.
    composer.F()
    return dottedUnderline
}
