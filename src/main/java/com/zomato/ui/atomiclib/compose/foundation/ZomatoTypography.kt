/*
 * Wraps a SushiTypography and exposes three button title styles, small, medium and large, each
 * taken from a different Sushi preheading style. A new ButtonTypography is built on every read of
 * typography.
 */
package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.ui.text.TextStyle

import com.zomato.sushi.compose.foundation.SushiTypography

data class ZomatoTypography(
    val sushiTypography: SushiTypography,
) {
    /** The button title styles by size, as the button atom reads them. */
    val typography: ButtonTypography get() = ButtonTypography(sushiTypography)

    class ButtonTypography(sushiTypography: SushiTypography) {
        val buttonSmall: TextStyle = sushiTypography.sushiTextStyleSushiTextPreheading6OS16_700
        val buttonMedium: TextStyle = sushiTypography.sushiTextStyleSushiTextPreheading3OS16_700
        val buttonLarge: TextStyle = sushiTypography.sushiTextStyleSushiTextPreheading1OS16_700
    }
}
