package com.zomato.ui.atomiclib.compose.foundation

import com.zomato.sushi.compose.foundation.SushiDimension

/**
 * Wraps the Sushi dimension set for the theme.
 */
data class ZomatoDimension (
    val sushiDimension: SushiDimension
) {
    // The kit's own named sizes, the same for every theme.
    val sizes: ZomatoSizes get() = DEFAULT_SIZES

    private companion object {
        val DEFAULT_SIZES = ZomatoSizes()
    }
}
