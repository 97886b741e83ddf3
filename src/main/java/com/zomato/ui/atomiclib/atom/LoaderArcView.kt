/*
 * Draws one open, unfilled arc of the loader: either a full-size 320-degree sweep or a compact
 * 110-degree sweep in a square three quarters of the loader size.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class LoaderArcView(
    context: Context,
    private val loader: ZProgressLoader,
    private val isCompactArc: Boolean,
    private val paint: Paint
) : View(context) {
    val rectF: RectF = RectF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The square shrinks by arcInset on each side; e.g. loaderSize 100 and arcInset 4 give a
        // compact rect from 4 to 71.
        rectF.set(
            0.0f + loader.arcInset,
            0.0f + loader.arcInset,
            (if (isCompactArc) (0.75 * loader.loaderSize).toFloat() else loader.loaderSize.toFloat()) - loader.arcInset,
            (if (isCompactArc) 0.75 * loader.loaderSize else loader.loaderSize.toDouble()).toFloat() - loader.arcInset
        )
        canvas.drawArc(rectF, 0.0f, if (isCompactArc) 110.0f else 320.0f, false, paint)
    }
}
