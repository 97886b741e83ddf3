package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.shape.h_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import com.zomato.sushi.compose.foundation.LocalSushiDimension
import com.zomato.sushi.compose.foundation.SushiSizes

object SushiButtonDefaults {
    val shape = h_2.a(8)
    val defaultSize = SushiButtonSize.Medium
    val defaultType = SushiButtonType.Solid
    val defaultPadding = g_2.e
    val defaultAlignment: e_2.b_2 = c_2.a_2.l

    /**
     * Null size falls back to Medium, so callers never branch on a missing size.
     */
    fun SushiButtonProps.getSizeOrDefault() = size ?: defaultSize

    @Composable
    fun getTextSize(size: SushiButtonSize): Float {
        val dimension = LocalSushiDimension.current
        return when (size) {
            SushiButtonSize.Small -> dimension.spacing.small
            SushiButtonSize.Medium -> dimension.spacing.medium
            SushiButtonSize.Large -> dimension.spacing.large
        }
    }
    /**
     * Despite the name and Long return type, this maps each size to a SushiSizes font size: Small
     * 13, Medium 14, Large 18.
     */
    fun getBackgroundColor(size: SushiButtonSize): Long {
        return when (size) {
            SushiButtonSize.Small -> SushiSizes.FontSize13
            SushiButtonSize.Medium -> SushiSizes.FontSize14
            SushiButtonSize.Large -> SushiSizes.FontSize18
        }
    }

    /**
     * Fixed heights per size: Small 25, Medium 32, Large 48. The when is exhaustive, so a new size
     * must be added here.
     */
    fun getHeight(size: SushiButtonSize): Float {
        return when (size) {
            SushiButtonSize.Small -> 25f
            SushiButtonSize.Medium -> 32f
            SushiButtonSize.Large -> 48f
        }
    }
}
