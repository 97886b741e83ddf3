package com.zomato.sushi.compose.shapes.squircle

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

/** A squircle with the same [radius] on all four corners at a named smoothing level. */
fun SquircleShape(radius: Dp, smoothing: CornerSmoothing): SquircleShape =
    SquircleShape(
        CornerSize(radius),
        CornerSize(radius),
        CornerSize(radius),
        CornerSize(radius),
        cornerSmoothing = smoothing.value,
    )

/** A squircle with the same [cornerRadius] on all four corners. */
fun squircle(cornerRadius: Dp, smoothing: Float): SquircleShape =
    SquircleShape(
        CornerSize(cornerRadius),
        CornerSize(cornerRadius),
        CornerSize(cornerRadius),
        CornerSize(cornerRadius),
        cornerSmoothing = smoothing,
    )
