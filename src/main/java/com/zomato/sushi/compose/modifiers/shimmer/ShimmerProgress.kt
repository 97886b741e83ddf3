/*
 * Picks what drives the sweep: a repeating timed animation, or float values collected from a flow.
 */
package com.zomato.sushi.compose.modifiers.shimmer

import kotlinx.coroutines.flow.Flow

public sealed interface ShimmerProgress {
    public data class Infinite(
        val durationMillis: Long = 1000L,
    ) : ShimmerProgress

    public data class Finite(
        val flow: Flow<Float>,
    ) : ShimmerProgress
}
