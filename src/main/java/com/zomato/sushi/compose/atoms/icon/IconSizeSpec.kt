/*
 * Describes an icon size, resolved during composition to a text unit because icons are drawn as
 * font glyphs.
 */
package com.zomato.sushi.compose.atoms.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

interface IconSizeSpec {
    @Composable
    fun getSize(): TextUnit

}
