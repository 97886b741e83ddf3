package com.zomato.sushi.compose.shapes.squircle

import androidx.compose.foundation.shape.c_2

/**
 * Builds a shape with the same radius on all four corners.
 */
fun squircle(
    radius: Float,
    cornerSmoothing: Float,
): SquircleShape = SquircleShape(
    c_2.a(radius),
    c_2.a(radius),
    c_2.a(radius),
    c_2.a(radius),
    cornerSmoothing = cornerSmoothing,
)
