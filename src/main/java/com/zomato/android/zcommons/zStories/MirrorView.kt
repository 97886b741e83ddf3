/*
 * Shows another view's drawing without reparenting it: it paints the wrapped view onto its own
 * canvas and takes that view's current width and height, ignoring the measure specs.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.graphics.Canvas
import android.view.View

class MirrorView(val wrappedView: View, context: Context) : View(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        wrappedView.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(wrappedView.width, wrappedView.height)
    }
}
