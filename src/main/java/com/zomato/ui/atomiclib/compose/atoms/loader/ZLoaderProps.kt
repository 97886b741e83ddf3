/*
 * Holds the one color setting that ZLoader hands to SushiLoader.
 */
package com.zomato.ui.atomiclib.compose.atoms.loader

import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * ZLoaderImpl uses this color for both the loader and its track, so the two always match.
 */
data class ZLoaderProps(
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor)
)
