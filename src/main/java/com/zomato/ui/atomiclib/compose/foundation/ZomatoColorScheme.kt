package com.zomato.ui.atomiclib.compose.foundation

import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiColorScheme

/**
 * Holds the shared Sushi colours plus a separate brand colour.
 */
data class ZomatoColorScheme (
    override val sushiColorScheme: SushiColorScheme, // common colors being used in Sushi library
    val brandColor: SushiColor, // Brand Color
) : ColorSchemeProvider
