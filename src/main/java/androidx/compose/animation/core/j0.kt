package androidx.compose.animation.core

import com.zomato.sushi.compose.foundation.SushiColorScheme
import com.zomato.ui.atomiclib.compose.foundation.ColorSchemeProvider

/**
 * App code the shrinker placed in this package: the message builder of the data-binding checks,
 * which puts the offending value after its message.
 */
object j0 {
    @JvmStatic
    fun c(value: Any?, message: String): String = message + value

    // The base teal hue of a theme's colours, as the colour-token resolver reads it.
    @JvmStatic
    fun b(provider: ColorSchemeProvider): SushiColorScheme.TealColorScheme = provider.sushiColorScheme.teal
}
