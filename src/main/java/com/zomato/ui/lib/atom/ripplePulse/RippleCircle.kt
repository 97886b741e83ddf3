/*
 * A child view that draws one circle with a shared Paint, inset by the stroke width; it starts
 * hidden until RippleBackground shows it.
 */
package com.zomato.ui.lib.atom.ripplePulse

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import kotlin.math.min

class RippleCircle(context: Context, val rippleStrokeWidth: Float, val paint: Paint) :
    View(context) {
    override fun onDraw(canvas: Canvas) {
        val radius = (min(width, height) / 2)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), (radius - rippleStrokeWidth), paint)
    }

    init {
        visibility = INVISIBLE
    }
}
