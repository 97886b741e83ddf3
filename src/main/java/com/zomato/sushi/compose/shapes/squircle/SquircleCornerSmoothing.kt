package com.zomato.sushi.compose.shapes.squircle

/** The design system's standard corner smoothing, under the name the rating tag uses. */
object SquircleCornerSmoothing {
    val Standard: CornerSmoothing = CornerSmoothing.Medium
}
