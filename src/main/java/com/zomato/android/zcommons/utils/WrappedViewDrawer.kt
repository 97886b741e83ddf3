package com.zomato.android.zcommons.utils

import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * Draws [wrappedView] onto this view's canvas and takes on its current width and height.
 */
class WrappedViewDrawer(
    private val wrappedView: View,
    context: Context
) : View(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The view draws itself first, then the wrapped view on top at its own coordinates.
        wrappedView.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure spec is ignored, and the wrapped view's last laid-out size is used,
        // which is 0 before that view's layout.
        setMeasuredDimension(wrappedView.width, wrappedView.height)
    }
}
