package com.zomato.sushi.compose.utils

import androidx.compose.ui.graphics.Color

/**
 * Replaces an unspecified color with altColor, which is called again on every such lookup.
 */
class TakeIfUnspecifiedColorMapper(private val altColor: () -> Color) : (Color) -> Color {
    override fun invoke(color: Color): Color = Color(
        color.value.takeIfUnspecified(),
    )

    // 16UL is the packed value of an unspecified color.
    private fun ULong.takeIfUnspecified(): ULong {
        return when (this) {
            16UL -> altColor().value
            else -> this
        }
    }
}
