package com.zomato.ui.atomiclib.compose.internal

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Draws nothing and reports no intrinsic size, so the layout alone decides its bounds.
 */
object PlaceholderPainters : Painter() {
    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() = Unit

    /** The shared placeholder painter, as the image atom compares against it. */
    val placeholder: Painter get() = this
}
