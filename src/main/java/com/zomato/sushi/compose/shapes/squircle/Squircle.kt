/*
 * Creates a SquircleShape with the same pixel radius on all four corners and the given smoothing.
 */
package com.zomato.sushi.compose.shapes.squircle

import androidx.compose.foundation.shape.CornerSize

fun squircle(
    radius: Float,
    cornerSmoothing: Float,
): SquircleShape = SquircleShape(
    CornerSize(radius),
    CornerSize(radius),
    CornerSize(radius),
    CornerSize(radius),
    cornerSmoothing = cornerSmoothing,
)
