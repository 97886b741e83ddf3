package com.google.android.material.internal

import com.zomato.sushi.compose.foundation.SushiColorScheme
import com.zomato.ui.atomiclib.compose.foundation.ColorSchemeProvider

/**
 * App code the shrinker placed in this package: the accessor of the base green hue of a theme's
 * colours, as the colour-token resolver reads it.
 */
object GreenHue {
    @JvmStatic
    fun of(provider: ColorSchemeProvider): SushiColorScheme.GreenColorScheme = provider.sushiColorScheme.green
}
