package com.zomato.ui.lib.organisms.snippets.imagetext

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Fills the view's background and strokes its edge, keeping the shape (and corners) of a
 * GradientDrawable background it already has; other backgrounds are replaced by a plain one.
 */
fun applyStrokeKeepingShape(view: View?, backgroundColor: Int, strokeColor: Int, strokeWidth: Int) {
    view ?: return
    val drawable = (view.background?.mutate() as? GradientDrawable) ?: GradientDrawable()
    drawable.setColor(backgroundColor)
    drawable.setStroke(strokeWidth, strokeColor)
    view.background = drawable
}
