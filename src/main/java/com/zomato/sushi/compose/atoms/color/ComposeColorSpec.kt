package com.zomato.sushi.compose.atoms.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A [SushiColor], which directly wraps a [Color] value supplied via [composeColor]. */
data class ComposeColorSpec(val composeColor: Color) : SushiColor {

    /**
     * This ignores the color scheme and returns the same value in light and dark themes.
     */
    @Composable
    override fun resolve(): Color {
        return composeColor
    }
}
