/*
 * Builds the app-level Compose theme by choosing one of four colour schemes from a theme type (Red
 * or Green) and a light or dark flag. It publishes that scheme through LocalZomatoColorScheme and
 * then hands it to SushiTheme, along with typography, dimensions, a context-based font scale and a
 * colour resolver. The resolver reads the published scheme, so it has to be created inside the
 * provider block. Typography and dimensions come from their own composition locals, whose defaults
 * are defined at the bottom, and callers can replace them by providing those locals above
 * ZomatoTheme.
 */
package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.ColorPalette
import com.zomato.sushi.compose.foundation.LocalSushiTokenMapper
import com.zomato.sushi.compose.foundation.SushiColorScheme
import com.zomato.sushi.compose.foundation.SushiColorSchemeType
import com.zomato.sushi.compose.foundation.SushiTheme
import com.zomato.sushi.compose.foundation.SushiThemeTypography
import com.zomato.sushi.compose.foundation.createDarkColorScheme
import com.zomato.sushi.compose.foundation.createLightColorScheme
import com.zomato.sushi.compose.foundation.defaultDimens
import com.zomato.sushi.core.ColorSlot
import com.zomato.ui.atomiclib.compose.internal.resolveColor

/**
 * Provides [LocalZomatoColorScheme] for the chosen theme and dark mode, and wraps
 * SushiTheme with that colour scheme, the current typography and dimension.
 */
@Composable
fun ZomatoTheme(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    currentTheme: ZomatoThemeType = if (LocalInspectionMode.current) ZomatoThemeType.Red else ZomatoThemeConfig.communicator.getThemeType(),
    content: @Composable () -> Unit
) {
    // When isDarkMode is omitted, the system setting decides it. In previews (LocalInspectionMode)
    // the theme type defaults to Red, so ZomatoThemeConfig is not consulted.
    val colorSchemeType = if (isDarkMode) SushiColorSchemeType.Dark else SushiColorSchemeType.Light

    // Keyed on both the theme type and the light or dark mode, so toggling dark mode or switching
    // from Red to Green builds a new scheme. Other recompositions reuse the same instance, which
    // also leaves the key of the token mapper's remember unchanged.
    val theme = remember(currentTheme, colorSchemeType) {
        // This when is used as a value and has no else branch, so it must name every
        // ZomatoThemeType; adding a type means adding a branch here.
        when (currentTheme) {
            ZomatoThemeType.Red -> when (colorSchemeType) {
                SushiColorSchemeType.Light -> {
                    // Red keeps the default Sushi scheme and only adds a brand colour taken from
                    // ZomatoColors.defaultColor. Red light and Red dark differ only in this base
                    // scheme.
                    val lightScheme = createLightColorScheme()
                    val defaultColor = ZomatoColors.defaultColor
                    val brand = ComposeColorSpec(defaultColor)
                    ZomatoColorScheme(
                        sushiColorScheme = lightScheme,
                        brandColor = brand
                    )
                }

                SushiColorSchemeType.Dark -> {
                    val darkScheme = createDarkColorScheme()
                    val defaultColor = ZomatoColors.defaultColor
                    val brand = ComposeColorSpec(defaultColor)
                    ZomatoColorScheme(
                        sushiColorScheme = darkScheme,
                        brandColor = brand
                    )
                }
            }

            // Green starts from a Material3 base scheme and passes its own theme colours into the
            // Sushi scheme builder instead of the defaults.
            ZomatoThemeType.Green -> when (colorSchemeType) {
                SushiColorSchemeType.Light -> {
                    val materialColorScheme = lightColorScheme()
                    // Light mode steps through the green palette from pale to deep, from Green50
                    // for primary to Green900 for border.
                    val themeColors = SushiColorScheme.ThemeColorScheme(
                        primary = ComposeColorSpec(ColorPalette.Green50),
                        onPrimary = ComposeColorSpec(ColorPalette.Green100),
                        primaryContainer = ComposeColorSpec(ColorPalette.Green200),
                        onPrimaryContainer = ComposeColorSpec(ColorPalette.Green300),
                        secondaryContainer = ComposeColorSpec(ColorPalette.Green400),
                        onSecondaryContainer = ComposeColorSpec(ColorPalette.Green600),
                        onHover = ComposeColorSpec(ColorPalette.Green600),
                        highlight = ComposeColorSpec(ColorPalette.Green700),
                        scrimBackground = ComposeColorSpec(ColorPalette.Green800),
                        border = ComposeColorSpec(ColorPalette.Green900),
                        overlay = ComposeColorSpec(ColorPalette.Green600)
                    )

                    val lightScheme = createLightColorScheme(
                        colorScheme = materialColorScheme,
                        themeColors = themeColors,
                    )
                    // The brand colour is Green600 in both light and dark mode, while the theme
                    // colours change with the mode.
                    val brandColor = ComposeColorSpec(ColorPalette.Green600)
                    ZomatoColorScheme(
                        sushiColorScheme = lightScheme,
                        brandColor = brandColor
                    )
                }

                SushiColorSchemeType.Dark -> {
                    val materialColorScheme = darkColorScheme()
                    // Dark mode mostly reverses the light order, giving primary Green900 and
                    // border Green50, while overlay and onSecondaryContainer stay Green600.
                    val themeColors = SushiColorScheme.ThemeColorScheme(
                        primary = ComposeColorSpec(ColorPalette.Green900),
                        onPrimary = ComposeColorSpec(ColorPalette.Green800),
                        primaryContainer = ComposeColorSpec(ColorPalette.Green700),
                        onPrimaryContainer = ComposeColorSpec(ColorPalette.Green600),
                        secondaryContainer = ComposeColorSpec(ColorPalette.Green500),
                        onSecondaryContainer = ComposeColorSpec(ColorPalette.Green600),
                        onHover = ComposeColorSpec(ColorPalette.Green300),
                        highlight = ComposeColorSpec(ColorPalette.Green200),
                        scrimBackground = ComposeColorSpec(ColorPalette.Green100),
                        border = ComposeColorSpec(ColorPalette.Green50),
                        overlay = ComposeColorSpec(ColorPalette.Green600)
                    )
                    val darkScheme = createDarkColorScheme(
                        colorScheme = materialColorScheme,
                        themeColors = themeColors,
                    )
                    val brandColor = ComposeColorSpec(ColorPalette.Green600)
                    ZomatoColorScheme(
                        sushiColorScheme = darkScheme,
                        brandColor = brandColor
                    )
                }
            }
        }
    }

    // The context is read during composition so the remember below can be keyed on it.
    val context = LocalContext.current
    // Font size multiplier, rebuilt whenever the context changes
    val fontMultipliers = remember(context) {
        fontSizeMultiplier(context)
    }
    // Providing the new scheme here lets networkBasedTokenMapper, which runs inside this block,
    // read the scheme built above instead of an outer or default one.
    CompositionLocalProvider(LocalZomatoColorScheme provides theme) {
        val tokenMapper = networkBasedTokenMapper()
        // Typography and dimension do not depend on the theme type or dark mode. They come from
        // whatever LocalZomatoTypography and LocalZomatoDimension provide at this point, or from
        // the defaults below.
        SushiTheme(
            colorScheme = theme.sushiColorScheme,
            typography = LocalZomatoTypography.current.sushiTypography,
            dimension = LocalZomatoDimension.current.sushiDimension,
            fontScaleFactor = fontMultipliers,
            colorResolver = tokenMapper,
            content = content
        )
    }
}

/**
 * Returns a resolver that consults the current Zomato scheme first. It captures whatever
 * LocalSushiTokenMapper is provided above this point as the fallback, so that mapper stays in the
 * chain.
 */
@Composable
private fun networkBasedTokenMapper(): (ColorSlot) -> SushiColor {
    val colors = LocalZomatoColorScheme.current
    val currentMapper = LocalSushiTokenMapper.current
    // Keying on both the scheme and the fallback mapper gives SushiTheme the same lambda across
    // recompositions until either one changes.
    return remember(colors, currentMapper) {
        { token: ColorSlot ->
            // Tokens that the colour scheme does not resolve fall back to the current mapper
            resolveColor(token, colors) ?: currentMapper(token)
        }
    }
}

/** Composition local holding the current [ZomatoColorScheme]. */
val LocalZomatoColorScheme = staticCompositionLocalOf {
    // This default applies when no ZomatoTheme is above the reader and equals the Red light
    // branch. Because it is a static local, providing a new value recomposes the whole subtree
    // below the provider, not only the readers.
    val lightScheme = createLightColorScheme()
    val brandColor = ComposeColorSpec(ZomatoColors.defaultColor)
    ZomatoColorScheme(
        sushiColorScheme = lightScheme,
        brandColor = brandColor
    )
}

/** Composition local holding the current [ZomatoTypography]. */
val LocalZomatoTypography = staticCompositionLocalOf {
    // By default the Sushi theme typography is wrapped without changes.
    ZomatoTypography(
        SushiThemeTypography
    )
}

/** Composition local holding the current [ZomatoDimension]. */
val LocalZomatoDimension = staticCompositionLocalOf {
    // By default the dimensions come from defaultDimens().
    ZomatoDimension(defaultDimens())
}
