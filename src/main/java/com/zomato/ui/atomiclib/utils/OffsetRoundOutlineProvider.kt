/*
 * Outlines a view inset on each side, with the bottom pushed down by the corner radius, e.g.
 * height 50, inset 4, radius 12 gives bottom 58.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class OffsetRoundOutlineProvider(private val inset: Int, private val cornerRadius: Float) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {

        outline.setRoundRect(
            inset,
            inset,
            view.width - inset,
            (view.height + cornerRadius - inset).toInt(),
            cornerRadius
        )
    }
}
