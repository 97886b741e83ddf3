/*
 * Default shimmer settings: a light gray band clipped to a rectangle over the content, swept
 * endlessly with Infinite's default duration.
 */
package com.zomato.sushi.compose.modifiers.shimmer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

public object ShimmerDefaults {
    internal val defaultBackgroundFilled =
        ShimmerBackground.Overlay(color = Color.LightGray, shape = RectangleShape)
    internal val defaultProgress = ShimmerProgress.Infinite()
}
