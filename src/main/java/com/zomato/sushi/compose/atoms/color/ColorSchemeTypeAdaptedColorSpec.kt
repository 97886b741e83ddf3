package com.zomato.sushi.compose.atoms.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.SushiColorSchemeType

/** A [SushiColor] which resolves to a different [Color] from [maskedLong] based on the [SushiColorSchemeType]. */
@JvmInline
value class ColorSchemeTypeAdaptedColorSpec(private val maskedLong: ULong) : SushiColor {

    companion object

    @Composable
    override fun resolve(): Color {
        // Clearing the lower 32 bits leaves a packed value that Compose reads as an sRGB color.
        val lightMaskMask = 0xffffffffuL.inv()
        // The upper 32 bits hold the light scheme color, the lower 32 bits the dark scheme color.
        return when (LocalSushiColorScheme.current.schemeType) {
            SushiColorSchemeType.Light -> Color(maskedLong and lightMaskMask)
            // Shifting left moves the dark color into the upper half and zero-fills the lower
            // bits, giving the same sRGB layout as the light case.
            SushiColorSchemeType.Dark -> Color(maskedLong shl 32)
        }
    }
}
