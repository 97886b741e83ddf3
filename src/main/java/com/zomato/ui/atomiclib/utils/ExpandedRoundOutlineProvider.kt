/*
 * Outlines a view with a rounded rectangle that overshoots its right and bottom edges by the
 * corner radius.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class ExpandedRoundOutlineProvider(
        private val cornerRadius: Float
        ) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // E.g. a 100x40 view with radius 10 gives (0, 0, 110, 50).
        outline.setRoundRect(
            0, 0, view.width + cornerRadius.toInt(),
            view.height + cornerRadius.toInt(), cornerRadius
        )
    }
}
