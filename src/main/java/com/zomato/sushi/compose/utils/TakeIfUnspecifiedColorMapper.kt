package com.zomato.sushi.compose.utils

import androidx.compose.ui.graphics.P

/**
 * Replaces an unspecified color with altColor, which is called again on every such lookup.
 */
class TakeIfUnspecifiedColorMapper(private val altColor: () -> P) : (P) -> P {
    override fun invoke(color: P): P = P(
        color.a.takeIfUnspecified(),
    )

    // 16L is the packed value of an unspecified color.
    private fun Long.takeIfUnspecified(): Long {
        return when (this) {
            16L -> altColor().a
            else -> this
        }
    }
}
