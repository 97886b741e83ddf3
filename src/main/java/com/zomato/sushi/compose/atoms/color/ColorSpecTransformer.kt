package com.zomato.sushi.compose.atoms.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * A [SushiColor] that applies [transform] to the [androidx.compose.ui.graphics.Color]
 * resolved from [original]. This cannot be used for any transformation that requires operating on color components other than ARGB,
 * unless [transform] is also performing conversions to, and from the required color-space.
 */
data class ColorSpecTransformer(
    val original: SushiColor,
    val transform: (Color) -> Color,
) : SushiColor {

    @Composable
    override fun resolve(): Color {
        val originalColor = original.resolve()
        // The result is cached per resolved color and transform, and is recomputed when either
        // of them changes.
        return remember(originalColor, transform) {
            transform(originalColor)
        }
    }
}
