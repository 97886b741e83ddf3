package com.zomato.ui.lib.organisms.snippets.crystal.type10

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the top corners of a crystal type 10 image by [topRadius] (px); the bottom corners stay
 * square, since the outline extends the rounded rectangle past the view's bottom edge.
 */
class CrystalSnippetType10Outline(
    private val topRadius: Float,
    private val data: CrystalSnippetType10Data?
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = if (data?.imageData == null) 0f else topRadius
        outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
    }
}
