package com.zomato.sushi.compose.internal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.LocalSushiColorTokenMapper
import com.zomato.sushi.compose.foundation.LocalSushiDimension
import com.zomato.sushi.compose.foundation.LocalSushiTypography
import com.zomato.sushi.compose.foundation.SushiDimension
import com.zomato.sushi.compose.foundation.SushiTheme
import com.zomato.sushi.compose.foundation.SushiTypography
import com.zomato.sushi.compose.foundation.createLightColorScheme
import com.zomato.sushi.compose.foundation.darkColorScheme
import com.zomato.sushi.core.ColorSlot

/**
 * Preview wrapper that applies the Sushi theme, picking the dark or light scheme from the system setting.
 */
@Composable
fun SushiPreview(
    typography: SushiTypography = LocalSushiTypography.current,
    dimens: SushiDimension = LocalSushiDimension.current,
    colorTokenMapper: (ColorSlot) -> SushiColor = LocalSushiColorTokenMapper.current,
    content: @Composable () -> Unit,
) {
    // The scheme follows the system dark setting on every recomposition. Typography, dimensions
    // and the token mapper default to whatever is already provided locally.
    SushiTheme(
        colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else createLightColorScheme(),
        typography = typography,
        dimens = dimens,
        colorTokenMapper = colorTokenMapper,
        content = content,
    )
}

/** The same wrapper with the sample named as the checkbox previews pass it. */
@Composable
fun SushiPreview(sample: @Composable () -> Unit) {
    SushiPreview(content = sample)
}
