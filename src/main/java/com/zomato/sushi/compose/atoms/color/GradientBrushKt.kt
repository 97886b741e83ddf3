/*
 * Turns a SushiGradientColorData into a Compose Brush that is linear, radial or sweep. The
 * gradient's own overrideStyle takes precedence over the style the caller passes. A linear style
 * picks start and end points on the edges of a size for one of eight directions. The brush is
 * remembered, so it is rebuilt only when the data, the style or the converted colours change.
 */
package com.zomato.sushi.compose.atoms.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

/**
 * Used both as the default parameter's direction and when a linear style leaves its direction
 * null.
 */
val DefaultDirection = SushiGradientColorData.LinearDirection.LeftToRight

@Composable
fun SushiGradientColorData.toBrush(
    style: SushiGradientColorData.GradientStyle =
        SushiGradientColorData.GradientStyle.LinearStyle(DefaultDirection),
): Brush {
    // The colours are converted on every composition and passed as a remember key, so a change in
    // any converted colour gives a new brush.
    val colors = this.colors.map { it.toColor() }.toList()
    val brush =
        remember(this, style, colors) {
            // The data's overrideStyle wins over the caller's style, so passing a style has no
            // effect when the data sets one.
            val canonicalStyle = this.overrideStyle ?: style
            when (canonicalStyle) {
                is SushiGradientColorData.GradientStyle.LinearStyle -> {
                    // A null direction falls back to LeftToRight, the same direction as the
                    // default parameter.
                    val targetDirection = canonicalStyle.direction ?: DefaultDirection
                    // Without a size, width and height are infinite, and Compose's linear gradient
                    // maps an infinite coordinate to the far edge of the area it draws on.
                    val size = canonicalStyle.size ?: Size(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                    // For a 200 by 100 size, TopToBottom starts at (100, 0), and
                    // TopLeftToBottomRight starts at (0, 0).
                    val startOffset =
                        when (targetDirection) {
                            SushiGradientColorData.LinearDirection.LeftToRight -> {
                                // The gradient line will be horizontal
                                Offset(0f, size.height / 2)
                            }
                            SushiGradientColorData.LinearDirection.TopLeftToBottomRight -> {
                                Offset(0f, 0f)
                            }
                            SushiGradientColorData.LinearDirection.BottomToTop -> {
                                Offset(size.width / 2, size.height)
                            }
                            SushiGradientColorData.LinearDirection.TopToBottom -> {
                                Offset(size.width / 2, 0f)
                            }
                            SushiGradientColorData.LinearDirection.TopRightToBottomLeft -> {
                                Offset(size.width, 0f)
                            }
                            SushiGradientColorData.LinearDirection.RightToLeft -> {
                                Offset(size.width, size.height / 2)
                            }
                            SushiGradientColorData.LinearDirection.BottomRightToTopLeft -> {
                                Offset(size.width, size.height)
                            }
                            SushiGradientColorData.LinearDirection.BottomLeftToTopRight -> {
                                Offset(0f, size.height)
                            }
                        }
                    // Each end point mirrors its start through the centre of the size, so with 200
                    // by 100, TopToBottom ends at (100, 100) and LeftToRight ends at (200, 50).
                    val endOffset =
                        when (targetDirection) {
                            SushiGradientColorData.LinearDirection.LeftToRight -> {
                                // The gradient line will be horizontal
                                Offset(size.width, size.height / 2)
                            }
                            SushiGradientColorData.LinearDirection.TopLeftToBottomRight -> {
                                Offset(size.width, size.height)
                            }
                            SushiGradientColorData.LinearDirection.BottomToTop -> {
                                Offset(size.width / 2, 0f)
                            }
                            SushiGradientColorData.LinearDirection.TopToBottom -> {
                                Offset(size.width / 2, size.height)
                            }
                            SushiGradientColorData.LinearDirection.TopRightToBottomLeft -> {
                                Offset(0f, size.height)
                            }
                            SushiGradientColorData.LinearDirection.RightToLeft -> {
                                Offset(0f, size.height / 2)
                            }
                            SushiGradientColorData.LinearDirection.BottomRightToTopLeft -> {
                                Offset(0f, 0f)
                            }
                            SushiGradientColorData.LinearDirection.BottomLeftToTopRight -> {
                                Offset(size.width, 0f)
                            }
                        }
                    // A gradient needs at least two colours, so a single colour is repeated.
                    if (colors.size < 2) {
                        // Start and end are both zero, so the brush paints the single colour
                        // everywhere and the direction is ignored; colors must still hold at least
                        // one entry for last().
                        Brush.linearGradient(
                            listOf(colors.last(), colors.last()),
                            start = Offset.Zero,
                            end = Offset.Zero,
                        )
                    } else {
                        Brush.linearGradient(colors, startOffset, endOffset)
                    }
                }
                is SushiGradientColorData.GradientStyle.RadialStyle -> {
                    // An unspecified centre makes Compose use the middle of the drawing area.
                    val center = canonicalStyle.center ?: Offset.Unspecified
                    // An infinite radius makes Compose use half the smaller side of the drawing
                    // area.
                    val radius = canonicalStyle.radius ?: Float.POSITIVE_INFINITY
                    Brush.radialGradient(colors, center = center, radius = radius)
                }
                is SushiGradientColorData.GradientStyle.SweepStyle -> {
                    // As with the radial style, an unspecified centre means the middle of the
                    // drawing area.
                    val center = canonicalStyle.center ?: Offset.Unspecified
                    Brush.sweepGradient(colors, center)
                }
            }
        }

    return brush
}

/** The brush of [gradientColorData], drawn in the style it fixes or else left to right. */
@Composable
fun gradientBrush(gradientColorData: SushiGradientColorData): Brush = gradientColorData.toBrush()
