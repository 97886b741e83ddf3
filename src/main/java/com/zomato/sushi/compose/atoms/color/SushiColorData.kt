/*
 * Turns a color reference into a Compose Color, taking it either from a named palette color with a
 * tint or from a token slot, then applying a clamped alpha. The public constructors only build the
 * matching private ColorSource variant. resolve reads composition locals, the token mapper or the
 * color scheme, so it must run inside composition.
 */
package com.zomato.sushi.compose.atoms.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.LocalSushiColorTokenMapper
import com.zomato.sushi.core.ColorSlot

/**
 * A [SushiColor] which represents a reference to a resolved color from some specification. The
 * main component of this class is [colorInfo], which specifies how the underlying resolution logic
 * works.
 */
data class SushiColorData private constructor(
    private val colorInfo: ColorSource,
    private val alpha: Double,
) : SushiColor {

    constructor(
        colorName: ColorName,
        tint: ColorVariation = defaultVariation,
        alpha: Double = 1.0,
    ) : this(ColorSource.NamedColorSource(colorName, tint), alpha)

    constructor(token: ColorSlot, alpha: Double = 1.0) : this(ColorSource.TokenColorSource(token), alpha)

    companion object

    @Composable
    override fun resolve(): Color {
        // Alpha outside 0..1 is clamped, so 1.4 becomes 1f and -0.2 becomes 0f.
        val composeAlpha = alpha.coerceIn(0.0, 1.0).toFloat()
        return when (val colorInfo = colorInfo) {
            is ColorSource.TokenColorSource -> {
                val tokenMapper = LocalSushiColorTokenMapper.current
                val paletteColor = tokenMapper(colorInfo.token).resolve()
                // The token color's own alpha is replaced, not multiplied.
                paletteColor.copy(alpha = composeAlpha)
            }

            is ColorSource.NamedColorSource -> {
                val colorMap = colorInfo.name
                val colorScheme = LocalSushiColorScheme.current
                val orchidColor = ColorResolver.resolve(
                    colorMap,
                    colorInfo.tint,
                    colorScheme,
                ).resolve()

                // Only the red, green and blue channels are kept and rebuilt in sRGB with the
                // clamped alpha, so any alpha from the palette color is dropped.
                Color(orchidColor.red, orchidColor.green, orchidColor.blue, alpha = composeAlpha, colorSpace = ColorSpaces.Srgb)
            }
        }
    }
}
