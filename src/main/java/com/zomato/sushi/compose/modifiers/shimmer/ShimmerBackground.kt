/*
 * Describes how the shimmer node paints: Filled draws its own shape instead of the content, and
 * Overlay draws the content under the band.
 */
package com.zomato.sushi.compose.modifiers.shimmer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

public sealed interface ShimmerBackground {
    public data class Filled(
        val shape: Shape,
        val shapeColor: Color,
        val color: Color,
    ) : ShimmerBackground

    public data class Overlay(
        val color: Color,
        val shape: Shape,
    ) : ShimmerBackground
}
