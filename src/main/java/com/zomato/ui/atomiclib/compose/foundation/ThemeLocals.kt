package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.runtime.ProvidableCompositionLocal

// The theme's composition locals under the shorter names some composables read them by.

val LocalColorScheme: ProvidableCompositionLocal<ZomatoColorScheme>
    get() = LocalZomatoColorScheme

val LocalDimension: ProvidableCompositionLocal<ZomatoDimension>
    get() = LocalZomatoDimension

val LocalZDimensions: ProvidableCompositionLocal<ZomatoDimension>
    get() = LocalZomatoDimension
