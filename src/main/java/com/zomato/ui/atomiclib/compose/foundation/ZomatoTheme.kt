package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ZomatoTheme {
    /**
     * Read-only lookups of the values provided to the current composition.
     */
    @Composable
    @ReadOnlyComposable
    fun getColorScheme(): ZomatoColorScheme = LocalZomatoColorScheme.current

    @Composable
    @ReadOnlyComposable
    fun getDimension(): ZomatoDimension = LocalZomatoDimension.current
}
