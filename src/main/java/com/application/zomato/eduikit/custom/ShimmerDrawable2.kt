/*
 * Draws a rounded-rect loading placeholder: a radial grey base and, while running is true, a
 * translucent band sweeping left to right. onBoundsChange sizes both shaders to the bounds. run
 * advances translateX, invalidates and reposts itself on the main-thread handler every delayMs.
 * Each draw turns the current translateX into the gradient's local matrix. The loop only begins
 * once running is true and this Runnable is posted to handler, and it stops at the first tick
 * after running turns false.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.application.zomato.district.R

class ShimmerDrawable2(private val context: Context, private val cornerRadius: Float = 0f) : Drawable(),
    Runnable {
    private val gradientPaint = Paint()
    private val basePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }
    private var width = 0

    internal val delayMs = 16 // 1000ms /60fp (1 frame every 16 ms)

    private var translateX: Float = 0f
    /**
     * Each tick moves the band by 5% of width. For width 400 that is 20 px per tick, and
     * translateX resets after passing 800, roughly 40 ticks (about 640 ms).
     */
    private val step: Float = .05F
    private val matrix: Matrix = Matrix()

    private val rect = RectF()
    private var gradient: LinearGradient? = null
    internal val handler = Handler(Looper.getMainLooper())

    internal var running = false

    init {
        gradientPaint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, basePaint)

        if (running) {
            matrix.apply {
                // The gradient spans 0..width, so shifting by -width puts the band fully left of
                // the bounds at translateX 0 and fully right at 2×width. CLAMP repeats the
                // transparent end colours outside, so only the middle band shows.
                setTranslate(translateX - width, 0f)
            }
            gradient?.setLocalMatrix(matrix)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, gradientPaint)
        }
    }

    /**
     * Alpha and colour filter reach only the sweeping band; the grey base paint keeps its own
     * alpha and no filter.
     */
    override fun setAlpha(alpha: Int) {
        gradientPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        gradientPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // A width of 0 makes every step 0, so translateX never moves or resets until real bounds
        // arrive.
        width = bounds.width()
        rect.set(0F, 0F, bounds.width().toFloat(), bounds.height().toFloat())
        // Transparent at both ends and alpha 100 at the centre, giving a soft highlight with no
        // hard edges.
        gradient = LinearGradient(
            0F,
            0f,
            bounds.width().toFloat(),
            0f,
            intArrayOf(
                Color.argb(0, 0x3b, 0x3b, 0x3f),
                Color.argb(100, 0x3b, 0x3b, 0x3f),
                Color.argb(0, 0x3b, 0x3b, 0x3f)
            ),
            floatArrayOf(0.0f, 0.5f, 1.0f),
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = gradient
        // The radius is a fixed 2000 px from the centre, whatever the bounds, so the visible blend
        // between the two greys depends on the view size.
        basePaint.shader = RadialGradient(
            bounds.centerX().toFloat(),
            bounds.centerY().toFloat(),
            2000F,
            intArrayOf(
                ContextCompat.getColor(context, R.color.sushi_grey_700),
                ContextCompat.getColor(context, R.color.sushi_grey_800)
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun run() {
        if (running) {
            translateX += width * step
            if (translateX > (width * 2)) {
                translateX = 0f
            }
            // Reposting only while running keeps the chain alive; once running is false, no
            // further frame is queued.
            invalidateSelf()
            handler.postDelayed(this, delayMs.toLong())
        }
    }
}
