/*
 * Wraps MaterialTheme with Sushi's color scheme and typography, and publishes those plus
 * dimensions, a font-size transform and a slot-to-color mapper as static composition locals. Each
 * parameter defaults to the current local, so a nested SushiTheme call replaces only what it
 * passes and inherits the rest. Outside any SushiTheme, the locals fall back to a light scheme,
 * default typography and dimensions, and a mapper that returns one default color for every slot.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.TextUnit
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDimension.Spacing
import com.zomato.sushi.core.ColorSlot

/**
 * Passes SpaceMedium, 8.dp, as the second constructor argument alongside default spacing.
 */
fun defaultDimens() = SushiDimension(spacing = Spacing(), SpaceMedium)

@Composable
fun SushiTheme(
    colorScheme: SushiColorScheme = LocalSushiColorScheme.current,
    typography: SushiTypography = LocalSushiTypography.current,
    dimens: SushiDimension = LocalSushiDimension.current,
    fontSizeMultiplier: (TextUnit) -> TextUnit = LocalSushiFontSizeMultiplier.current,
    colorTokenMapper: (ColorSlot) -> SushiColor = LocalSushiColorTokenMapper.current,
    content: @Composable () -> Unit
) =
    MaterialTheme(
        colorScheme = colorScheme.materialColorScheme,
        shapes = MaterialTheme.shapes,
        typography = typography.materialTypography,
    ) {
        // Providing NoIndicationNodeFactory here overrides any indication Material supplies, so
        // clickables below draw no press feedback.
        CompositionLocalProvider(
            LocalSushiColorScheme provides colorScheme,
            LocalSushiTypography provides typography,
            LocalSushiDimension provides dimens,
            LocalSushiFontSizeMultiplier provides fontSizeMultiplier,
            LocalSushiColorTokenMapper provides colorTokenMapper,
            LocalIndication provides NoIndicationNodeFactory,
            content = content
        )
    }

val LocalSushiColorScheme = staticCompositionLocalOf<SushiColorScheme> {
    createLightColorScheme()
}

val LocalSushiTypography = staticCompositionLocalOf<SushiTypography> {
    SushiTypography()
}

val LocalSushiDimension = staticCompositionLocalOf<SushiDimension> { defaultDimens() }

val LocalSushiFontSizeMultiplier = staticCompositionLocalOf<(TextUnit) -> TextUnit> { { it } }

val LocalSushiColorTokenMapper = staticCompositionLocalOf<(ColorSlot) -> SushiColor> {
    { ComposeColorSpec(SushiDefaults.defaultColor) }
}
