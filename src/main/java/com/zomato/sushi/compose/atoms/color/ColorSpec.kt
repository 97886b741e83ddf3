package com.zomato.sushi.compose.atoms.color

import androidx.compose.ui.graphics.Color

/** Wrap a [Color] value into a [ComposeColorSpec]. */
fun Color.ofComposeColor() = ComposeColorSpec(composeColor = this)

/** Create a [SushiColor] that adjusts the alpha channel of the base [SushiColor]. */
fun SushiColor.withAlpha(alpha: Float) = ColorSpecTransformer(this) {
    // This replaces the base color's alpha rather than scaling it, so 0.5 over a color already at
    // 0.4 alpha gives 0.5, not 0.2.
    it.copy(alpha = alpha)
}

/** The colour specs (ComposeColorSpec, OnColorSchemeColorSpec ...) are [SushiColor]s under this name. */
typealias ColorSpec = SushiColor
