package com.zomato.ui.lib.organisms.snippets.imagetext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.zomato.ui.atomiclib.utils.SideConfig

/**
 * Clips the view to corners of [radius] on the given sides (the outline runs past the other
 * edge), inset by [strokeWidth] so a stroke drawn by its container stays visible.
 */
fun View.clipRoundedSides(radius: Float, side: SideConfig, strokeWidth: Int) {
    val extra = radius.toInt()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            val left = if (side == SideConfig.RIGHT) -extra else strokeWidth
            val right = if (side == SideConfig.LEFT) v.width + extra else v.width - strokeWidth
            outline.setRoundRect(left, strokeWidth, right, v.height - strokeWidth, radius)
        }
    }
    clipToOutline = true
}
