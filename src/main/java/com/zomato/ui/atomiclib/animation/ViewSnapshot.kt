/*
 * Draws another view's current content into itself and takes that view's size when measured, so
 * the copy can be animated on its own.
 */
package com.zomato.ui.atomiclib.animation

import android.content.Context
import android.graphics.Canvas
import android.view.View

internal class ViewSnapshot(private val target: View, context: Context) : View(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        target.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The target's laid-out size wins over the specs; a target not yet laid out gives zero by
        // zero.
        setMeasuredDimension(target.width, target.height)
    }
}
