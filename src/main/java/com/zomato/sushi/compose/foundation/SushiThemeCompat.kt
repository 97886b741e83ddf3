package com.zomato.sushi.compose.foundation

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme as materialDarkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.core.ColorSlot

/**
 * [SushiTheme] under the parameter names the app theme passes (dimension, fontScaleFactor,
 * colorResolver); same locals, same behaviour. Callers name every argument, so the order differs
 * from the other overload only to keep the two signatures apart.
 */
@Composable
fun SushiTheme(
    dimension: SushiDimension,
    colorScheme: SushiColorScheme,
    typography: SushiTypography,
    fontScaleFactor: (TextUnit) -> TextUnit,
    colorResolver: (ColorSlot) -> SushiColor,
    content: @Composable () -> Unit,
) {
    SushiTheme(
        colorScheme = colorScheme,
        typography = typography,
        dimens = dimension,
        fontSizeMultiplier = fontScaleFactor,
        colorTokenMapper = colorResolver,
        content = content,
    )
}

/** The token mapper local under its shorter name. */
val LocalSushiTokenMapper get() = LocalSushiColorTokenMapper

/** The default typography, for themes that keep Sushi's type scale. */
val SushiThemeTypography: SushiTypography get() = SushiTypography()

/**
 * The light scheme from a theme ramp and a material scheme, both given by name; the reversed order
 * keeps this apart from the overload with defaults.
 */
fun createLightColorScheme(
    themeColors: SushiColorScheme.ThemeColorScheme,
    colorScheme: ColorScheme,
): SushiColorScheme = createLightColorScheme(materialColorScheme = colorScheme, themeColorScheme = themeColors)

/** The dark scheme; without a ramp the default red ramp of [darkColorScheme] is used. */
fun createDarkColorScheme(
    colorScheme: ColorScheme = materialDarkColorScheme(),
    themeColors: SushiColorScheme.ThemeColorScheme? = null,
): SushiColorScheme =
    if (themeColors == null) {
        darkColorScheme(materialColorScheme = colorScheme)
    } else {
        darkColorScheme(materialColorScheme = colorScheme, themeColorScheme = themeColors)
    }

/** The font size multiplier local under the name the icon atom reads. */
val LocalSushiFontSizeScaler get() = LocalSushiFontSizeMultiplier

/** The dimension local under the plural name the text atom reads. */
val LocalSushiDimensions get() = LocalSushiDimension

/** The dimension local under the short name the checkbox atom reads. */
val LocalSushiDimens get() = LocalSushiDimension

/** The icon font, for atoms drawing glyphs outside the typography object. */
val wasabiIconsFontFamily get() = SushiTypography2.wasabiIconsFontFamily

/** The colour scheme local under the name the solid button reads. */
val LocalSushiColors get() = LocalSushiColorScheme
