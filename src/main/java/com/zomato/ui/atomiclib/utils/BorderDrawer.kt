package com.zomato.ui.atomiclib.utils

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.image.Border

/**
 * Strokes a server-given border round a view from its own onDraw/dispatchDraw. Several colours
 * make a linear gradient; callers keep the returned gradient and hand it back on the next frame
 * (and clear it on new data), so it is built once per item.
 */
object BorderDrawer {

    /**
     * The border box starts at (startX, startY) and runs to endX (the view's width by default);
     * whatever it reaches past the view on the right is added below too, so the stroke grows
     * evenly outwards. The gradient runs from the box's top-left to (endX, borderAnimYFactor);
     * animating that factor sweeps it, and without one it ends at the box's bottom.
     */
    fun draw(
        view: View,
        canvas: Canvas,
        borderData: Border,
        paint: Paint,
        path: Path,
        rect: Rect,
        previousGradient: LinearGradient?,
        borderStrokeWidth: Number,
        cornerRadii: FloatArray,
        startX: Int = 0,
        startY: Int = 0,
        borderAnimYFactor: Int? = null,
        endX: Int? = null,
        marginData: MarginConfigData? = null,
    ): LinearGradient? {
        val colors = borderData.colors?.mapNotNull { ViewUtils.getColorFromData(view.context, it) }
        if (colors.isNullOrEmpty()) return previousGradient

        val right = endX ?: (startX + view.measuredWidth)
        val spill = (right - startX - view.measuredWidth).coerceAtLeast(0) / 2
        rect.set(startX, startY, right, startY + view.measuredHeight + 2 * spill)

        val strokeWidth = borderData.width?.let { ViewUtils.dpToPx(it).toFloat() } ?: borderStrokeWidth.toFloat()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth

        var gradient = previousGradient
        if (colors.size == 1) {
            paint.shader = null
            paint.color = colors.first()
        } else {
            if (gradient == null) {
                gradient = LinearGradient(
                    rect.left.toFloat(),
                    rect.top.toFloat(),
                    rect.right.toFloat(),
                    (borderAnimYFactor ?: rect.bottom).toFloat(),
                    colors.toIntArray(),
                    null,
                    Shader.TileMode.CLAMP,
                )
            }
            paint.shader = gradient
        }

        // The stroke is centred on the path: inset by half of it (or of the given margins) so
        // it stays inside the box.
        val half = strokeWidth / 2
        val box = RectF(
            rect.left + (marginData?.marginStart?.div(2f) ?: half),
            rect.top + (marginData?.marginTop?.div(2f) ?: half),
            rect.right - (marginData?.marginEnd?.div(2f) ?: half),
            rect.bottom - (marginData?.marginBottom?.div(2f) ?: half),
        )
        path.reset()
        path.addRoundRect(box, cornerRadii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return gradient
    }
}

/** Form of [BorderDrawer.draw] for snippets that border a child view offset inside them. */
fun drawBorder(
    drawable: View,
    canvas: Canvas,
    border: Border,
    paint: Paint,
    path: Path,
    bounds: Rect,
    shimmerGradient: LinearGradient?,
    picoSpacing: Number,
    corners: FloatArray,
    offsetX: Int = 0,
    offsetY: Int = 0,
    animYFactor: Int? = null,
    endX: Int? = null,
    marginData: MarginConfigData? = null,
): LinearGradient? = BorderDrawer.draw(
    drawable, canvas, border, paint, path, bounds, shimmerGradient, picoSpacing, corners,
    offsetX, offsetY, animYFactor, endX, marginData,
)
