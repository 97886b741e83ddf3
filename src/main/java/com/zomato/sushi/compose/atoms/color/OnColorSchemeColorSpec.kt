package com.zomato.sushi.compose.atoms.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.SushiColorSchemeType

/** A [SushiColor] holding one [Color] per scheme type, picked by the scheme in composition. */
data class OnColorSchemeColorSpec(
    val lightColor: Color,
    val darkColor: Color,
) : SushiColor {

    @Composable
    override fun resolve(): Color =
        when (LocalSushiColorScheme.current.schemeType) {
            SushiColorSchemeType.Light -> lightColor
            SushiColorSchemeType.Dark -> darkColor
        }
}
