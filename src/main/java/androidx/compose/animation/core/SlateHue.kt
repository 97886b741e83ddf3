package androidx.compose.animation.core

import com.zomato.sushi.compose.foundation.SushiColorScheme
import com.zomato.ui.atomiclib.compose.foundation.ColorSchemeProvider

/**
 * App code the shrinker placed in this package: the accessor of the base slate hue of a theme's
 * colours, as the colour-token resolver reads it.
 */
object SlateHue {
    @JvmStatic
    fun of(provider: ColorSchemeProvider): SushiColorScheme.SlateColorScheme = provider.sushiColorScheme.slate
}
