/*
 * Converts a fixed dp size into the sp text size that icon size callers read during composition.
 */
package com.zomato.sushi.compose.atoms.icon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class DpIconSizeSpec(val dp: Dp) : IconSizeSpec {
    @Composable
    override fun getSize(): TextUnit {
        // toSp divides by the density's font scale, so 24.dp becomes 12.sp at scale 2 and the
        // glyph keeps its dp size.
        val density = LocalDensity.current
        // Conversion is cached per density and dp value.
        return remember(density, dp) { with(density) { dp.toSp() } }
    }

}
