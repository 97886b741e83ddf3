package com.zomato.sushi.compose.atoms.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlinx.collections.immutable.ImmutableList

/**
 * The colours of a gradient, in order, and optionally the style it must be drawn with; without
 * one, [toBrush] uses the style its caller passes.
 */
@Immutable
data class SushiGradientColorData(
    val colors: ImmutableList<SushiColor>,
    val gradientStyle: GradientStyle? = null,
) {

    /** The style fixed by the data, which wins over the caller's. */
    val overrideStyle: GradientStyle? get() = gradientStyle

    /** How the colours are laid out; unset fields fall back to the drawn area's bounds. */
    @Immutable
    sealed interface GradientStyle {

        data class LinearStyle(
            val direction: LinearDirection? = null,
            val size: Size? = null,
        ) : GradientStyle

        data class RadialStyle(
            val center: Offset? = null,
            val radius: Float? = null,
        ) : GradientStyle

        data class SweepStyle(
            val center: Offset? = null,
        ) : GradientStyle
    }

    /** Builds the styles under the names the snippet UIs use (GradientType.Linear(direction)). */
    object GradientType {
        @Suppress("FunctionName")
        fun Linear(direction: LinearDirection? = null, size: Size? = null): GradientStyle =
            GradientStyle.LinearStyle(direction, size)
    }

    /** Where a linear gradient starts and ends, named start-to-end. */
    enum class LinearDirection {
        LeftToRight,
        TopLeftToBottomRight,
        BottomToTop,
        TopToBottom,
        TopRightToBottomLeft,
        RightToLeft,
        BottomRightToTopLeft,
        BottomLeftToTopRight,
    }
}
