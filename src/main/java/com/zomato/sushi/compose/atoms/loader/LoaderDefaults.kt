/*
 * Fallback minimum size and animation speed multiplier for the loader.
 */
package com.zomato.sushi.compose.atoms.loader

import androidx.compose.ui.unit.dp

internal object LoaderDefaults {
  val DefaultSize = 50.dp
  val DefaultSpeedMultiplier = 1f
}
