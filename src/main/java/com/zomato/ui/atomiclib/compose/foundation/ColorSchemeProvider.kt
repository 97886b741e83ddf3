package com.zomato.ui.atomiclib.compose.foundation

import com.zomato.sushi.compose.foundation.SushiColorScheme

/**
 * Anything that holds a theme's Sushi colours; the palette accessors read the base hues from it.
 */
interface ColorSchemeProvider {
    val sushiColorScheme: SushiColorScheme
}
