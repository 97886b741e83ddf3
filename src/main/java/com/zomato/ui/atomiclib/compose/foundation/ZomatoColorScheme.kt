package com.zomato.ui.atomiclib.compose.foundation

import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiColorScheme

/**
 * Holds the shared Sushi colours plus a separate brand colour.
 */
data class ZomatoColorScheme (
    override val sushiColorScheme: SushiColorScheme, // common colors being used in Sushi library
    val brandColor: SushiColor, // Brand Color
) : ColorSchemeProvider {

    /** The scheme's colours by component, as the button atom reads them (colors.buttonColors). */
    val colors: ComponentColors get() = ComponentColors(sushiColorScheme)

    class ComponentColors(sushiColorScheme: SushiColorScheme) {
        val buttonColors: ButtonColors = ButtonColors(sushiColorScheme.buttonColors())
    }

    /** Button label colours per kind (solid = primary, outline = secondary, text = ghost) and state. */
    class ButtonColors(button: SushiColorScheme.ButtonColorScheme) {
        val solidFont: SushiColor = button.primaryLabel
        val solidFontPressed: SushiColor = button.primaryLabelPressed
        val solidFontDisabled: SushiColor = button.labelPrimaryDisabled
        val outlineFont: SushiColor = button.secondaryLabel
        val outlineFontPressed: SushiColor = button.secondaryLabelPressed
        val outlineFontDisabled: SushiColor = button.secondaryLabelDisabled
        val textFont: SushiColor = button.ghostLabel
        val textFontPressed: SushiColor = button.ghostLabelPressed
        val textFontDisabled: SushiColor = button.ghostLabelDisabled
    }
}
