package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

/**
 * An image view whose four corners can each have their own radius.
 */
open class ZVariableCornersImageView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZRoundedImageView(ctx, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val rect = RectF()
    private var radii: FloatArray? = null

    /**
     * [corners] holds x and y radii for the top-left, top-right, bottom-right and bottom-left
     * corners, in that order (eight values, as Path.addRoundRect takes them).
     */
    fun setCornersFloatArray(corners: FloatArray?) {
        radii = corners?.takeIf { it.size == 8 }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val corners = radii
        if (corners == null) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, corners, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
