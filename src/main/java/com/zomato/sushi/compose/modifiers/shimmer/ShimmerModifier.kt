package com.zomato.sushi.compose.modifiers.shimmer

import androidx.compose.ui.Modifier

/**
 * A modifier that sweeps a shimmer band over (or in place of) the content while [enabled];
 * [disableInteractions] keeps taps off the content meanwhile.
 */
fun shimmer(
    enabled: Boolean = true,
    backgroundType: ShimmerBackground = ShimmerDefaults.defaultBackgroundFilled,
    progress: ShimmerProgress = ShimmerDefaults.defaultProgress,
    disableInteractions: Boolean = true,
): Modifier = Modifier.then(
    SushiShimmerModifierNodeElement(enabled, backgroundType, progress, disableInteractions)
)
