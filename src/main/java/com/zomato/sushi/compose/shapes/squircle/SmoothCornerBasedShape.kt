package com.zomato.sushi.compose.shapes.squircle

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize

/**
 * A [CornerBasedShape] whose corners are drawn as smoothed curves; [cornerSmoothing] says how far
 * the curve reaches along each edge. Corners are passed top-start, top-end, bottom-start,
 * bottom-end, as the squircle builders list them.
 */
abstract class SmoothCornerBasedShape(
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomStart: CornerSize,
    bottomEnd: CornerSize,
    val cornerSmoothing: Float,
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart)
