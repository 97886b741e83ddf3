/*
 * Builds the app's Compose typography by pairing a custom font family with Material 3's default
 * text styles. okraFontFamily maps each weight to an okra font resource, and typography copies
 * every default style, swapping only the font family, so those styles' weights are resolved
 * through that mapping. wasabiIconsFontFamily is a separate single-font family.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.application.zomato.district.R

/**
 * Our app-level typography configuration.
 * Materials default typography with our custom font
 */
object SushiTypography2 {
    /**
     * Every hundred from 100 to 900 has its own entry, plus 50, so each standard weight finds an
     * exact match. Some files serve two weights: thin for 50 and 100, regular for 400 and 500,
     * bold for 800 and 900. FontWeight(500) uses the regular file, 600 the medium file and 700 the
     * semibold file.
     */
    val okraFontFamily = FontFamily(
        Font(
            R.font.okra_thin,
            FontWeight(50)
        ),
        Font(
            R.font.okra_thin,
            FontWeight(100)
        ),
        Font(
            R.font.okra_extralight,
            FontWeight(200)
        ),
        Font(
            R.font.okra_light,
            FontWeight(300)
        ),
        Font(
            R.font.okra_regular,
            FontWeight(400)
        ),
        Font(
            R.font.okra_regular,
            FontWeight(500)
        ),
        Font(
            R.font.okra_medium,
            FontWeight(600)
        ),
        Font(
            R.font.okra_semibold,
            FontWeight(700)
        ),
        Font(
            R.font.okra_bold,
            FontWeight(800)
        ),
        Font(
            R.font.okra_bold,
            FontWeight(900)
        ),
    )

    /**
     * Declares one font with the default weight and style, so it is the only entry in this family
     * whatever weight a style requests.
     */
    val wasabiIconsFontFamily = FontFamily(Font(R.font.wasabicons))

    /**
     * Starts from the Material 3 defaults and copies all fifteen styles, changing only fontFamily;
     * sizes, line heights, letter spacing and weights stay as Material defines them.
     */
    val typography: Typography = Typography().run {
        copy(
            displayLarge = displayLarge.copy(fontFamily = okraFontFamily),
            displayMedium = displayMedium.copy(fontFamily = okraFontFamily),
            displaySmall = displaySmall.copy(fontFamily = okraFontFamily),
            headlineLarge = headlineLarge.copy(fontFamily = okraFontFamily),
            headlineMedium = headlineMedium.copy(fontFamily = okraFontFamily),
            headlineSmall = headlineSmall.copy(fontFamily = okraFontFamily),
            titleLarge = titleLarge.copy(fontFamily = okraFontFamily),
            titleMedium = titleMedium.copy(fontFamily = okraFontFamily),
            titleSmall = titleSmall.copy(fontFamily = okraFontFamily),
            bodyLarge = bodyLarge.copy(fontFamily = okraFontFamily),
            bodyMedium = bodyMedium.copy(fontFamily = okraFontFamily),
            bodySmall = bodySmall.copy(fontFamily = okraFontFamily),
            labelLarge = labelLarge.copy(fontFamily = okraFontFamily),
            labelMedium = labelMedium.copy(fontFamily = okraFontFamily),
            labelSmall = labelSmall.copy(fontFamily = okraFontFamily),
        )
    }
}
