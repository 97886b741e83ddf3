package com.zomato.ui.atomiclib.compose.foundation

import com.zomato.sushi.compose.foundation.SushiTypography

/**
 * Wraps the Sushi typography set for the theme.
 */
data class ZomatoTypography(
    val sushiTypography: SushiTypography,
)
