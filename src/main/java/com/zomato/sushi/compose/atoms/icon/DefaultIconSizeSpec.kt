package com.zomato.sushi.compose.atoms.icon

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/** The size of an icon given none: the surrounding text's size, so the glyph sits in line with it. */
object DefaultIconSizeSpec : IconSizeSpec {

    private val fallback = 16.sp

    @Composable
    override fun getSize(): TextUnit = LocalTextStyle.current.fontSize.takeIf { it.isSpecified } ?: fallback
}
