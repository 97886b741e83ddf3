package androidx.transition

import com.zomato.sushi.compose.foundation.SushiColorScheme
import com.zomato.ui.atomiclib.compose.foundation.ColorSchemeProvider

/**
 * App code the shrinker placed in this package: the accessor of the base red hue of a theme's
 * colours, as the colour-token resolver reads it.
 */
object RedHue {
    @JvmStatic
    fun of(provider: ColorSchemeProvider): SushiColorScheme.RedColorScheme = provider.sushiColorScheme.red
}
