package com.zomato.ui.lib.organisms.snippets.imagetext.v4type17

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clip outline for the image. Insets are in px and come from the snippet's border width.
 */
class RoundedOutlineProvider(
    val strokeInset: Int,       // px
    val cornerRadius: Float     // px
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Left, top and bottom are inset by the stroke, so clipping never covers the border.
        val left = strokeInset
        val top = strokeInset
        // The right edge is pushed out by the corner radius, so only the left corners show rounded
        val right = view.width + cornerRadius.toInt() - strokeInset
        val bottom = view.height - strokeInset
        outline.setRoundRect(left, top, right, bottom, cornerRadius)
    }
}
