package androidx.compose.animation

import com.zomato.sushi.compose.foundation.SushiColorScheme
import com.zomato.ui.atomiclib.compose.foundation.ColorSchemeProvider

/**
 * App code the shrinker placed in this package: the accessor of the base lime hue of a theme's
 * colours, as the colour-token resolver reads it.
 */
object LimeHue {
    @JvmStatic
    fun of(provider: ColorSchemeProvider): SushiColorScheme.LimeColorScheme = provider.sushiColorScheme.lime
}
