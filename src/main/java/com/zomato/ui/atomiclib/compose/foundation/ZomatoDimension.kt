package com.zomato.ui.atomiclib.compose.foundation

import com.zomato.sushi.compose.foundation.SushiDimension

/**
 * Wraps the Sushi dimension set for the theme.
 */
data class ZomatoDimension (
    val sushiDimension: SushiDimension
)
