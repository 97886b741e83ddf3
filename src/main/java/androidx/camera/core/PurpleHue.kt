package androidx.camera.core

import com.zomato.sushi.compose.foundation.SushiColorScheme
import com.zomato.ui.atomiclib.compose.foundation.ColorSchemeProvider

/**
 * App code the shrinker placed in this package: the accessor of the base purple hue of a theme's
 * colours, as the colour-token resolver reads it.
 */
object PurpleHue {
    @JvmStatic
    fun of(provider: ColorSchemeProvider): SushiColorScheme.PurpleColorScheme = provider.sushiColorScheme.purple
}
