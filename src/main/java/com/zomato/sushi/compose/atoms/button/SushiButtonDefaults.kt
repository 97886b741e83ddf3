package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.foundation.LocalSushiDimension
import com.zomato.sushi.compose.foundation.SushiSizes

object SushiButtonDefaults {
    val shape = RoundedCornerShape(8)
    val defaultSize = SushiButtonSize.Medium
    val defaultType = SushiButtonType.Solid
    val defaultPadding = Arrangement.Center
    val defaultAlignment: Alignment.Vertical = Alignment.CenterVertically

    /**
     * Null size falls back to Medium, so callers never branch on a missing size.
     */
    fun SushiButtonProps.getSizeOrDefault() = size ?: defaultSize

    val defaultHorizontalArrangement: Arrangement.Horizontal get() = defaultPadding
    val defaultVerticalAlignment: Alignment.Vertical get() = defaultAlignment

    fun buttonSize(props: SushiButtonProps): SushiButtonSize = props.size ?: defaultSize

    @JvmName("sizeOrDefault")
    fun getSizeOrDefault(props: SushiButtonProps): SushiButtonSize = props.size ?: defaultSize

    /** The minimum height per size, from [getHeight]. */
    fun height(size: SushiButtonSize): Dp = getHeight(size).dp

    fun getSize(props: SushiButtonProps): SushiButtonSize = props.size ?: defaultSize

    /** The minimum width per size: twice the size's height, so short titles still read as buttons. */
    fun getWidth(size: SushiButtonSize): Dp = (getHeight(size) * 2).dp

    /** The title's font size per size: Small 13, Medium 14, Large 18. */
    fun textSize(size: SushiButtonSize): TextUnit = getBackgroundColor(size)

    /** An icon's default size beside the title: the title's font size. */
    fun defaultIconSize(size: SushiButtonSize): TextUnit = textSize(size)

    /** The default gap between an icon and the title. */
    fun defaultPadding(size: SushiButtonSize): Dp = iconTextSpacing(size)

    /** The gap between an icon and the title, growing with the button. */
    fun iconTextSpacing(size: SushiButtonSize): Dp = when (size) {
        SushiButtonSize.Small -> 4.dp
        SushiButtonSize.Medium -> 6.dp
        SushiButtonSize.Large -> 8.dp
    }

    @Composable
    fun getTextSize(size: SushiButtonSize): Dp {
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
    fun getBackgroundColor(size: SushiButtonSize): TextUnit {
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
