package com.zomato.ui.android.tour.eraserShape

import android.graphics.Canvas
import android.graphics.Paint

/**
 * erase returns true while another frame must be drawn and false once the animation has settled.
 */
interface EraserShape { // Describes how and where a spot will 'erase' to when drawing complete animation.
    fun erase(canvas: Canvas, erasePaint: Paint): Boolean
    fun startErase()
    fun setRevealEndListener(listener: () -> Unit)
    fun getMaxSize(): Float
}
