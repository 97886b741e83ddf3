/*
 * Outlines a view with a rounded rectangle shrunk by inset on every side, e.g. 100x50 with inset 8
 * gives (8, 8, 92, 42).
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class InsetRoundOutlineProvider(private val inset: Int, private val cornerRadius: Float) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            inset,
            inset,
            view.width - inset,
            view.height - inset,
            cornerRadius
        )
    }
}
