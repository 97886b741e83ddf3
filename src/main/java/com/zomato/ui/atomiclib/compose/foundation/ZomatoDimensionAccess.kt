package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's dimensions, as provided where this composable runs.
 */
@Composable
@ReadOnlyComposable
fun zomatoDimension(): ZomatoDimension = LocalZomatoDimension.current
