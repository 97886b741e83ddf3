package androidx.compose.foundation

import com.zomato.sushi.compose.foundation.SushiColorScheme
import com.zomato.ui.atomiclib.compose.foundation.ColorSchemeProvider

/**
 * App code the shrinker placed in this package: the accessor of the base yellow hue of a theme's
 * colours, as the colour-token resolver reads it.
 */
object YellowHue {
    @JvmStatic
    fun of(provider: ColorSchemeProvider): SushiColorScheme.YellowColorScheme = provider.sushiColorScheme.yellow
}
