/*
 * Paints a grey radial-gradient rounded card and, while attached, sweeps a translucent band across
 * it and its children. Attaching starts a main-thread loop in advanceShimmer that moves translateX
 * and invalidates each frame. dispatchDraw reads translateX to shift the band's shader.
 * onSizeChanged builds that shader and the band rectangle from the new size, and onLayout records
 * the window position that places the background gradient.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.DTSearchBarAttrs
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * This class draws a shimmer animation into its canvas, using a foreground, moving, gradient.
 */
class ShimmerView : FrameLayout {
    private val shimmerPaint = Paint()
    private val gradientMatrix = Matrix()
    private val backgroundPaint: Paint = Paint()
    // Delay between animation frames, in milliseconds
    private val animationDelta = 16
    /**
     * Fraction of the view width the band moves per frame.
     */
    private val shimmerStep = 0.05f
    private var cornerRadius = 0f
    private var width = 0
    private var height = 0
    private var shader: LinearGradient? = null
    private var translateX = initialOffset.toFloat()
    private val shimmerRect = RectF()
    private val handler = Handler(Looper.getMainLooper())
    private val location = IntArray(2)
    private var animating = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        backgroundPaint.apply {
            isAntiAlias = true
            isDither = true
        }
        // 16dp is the default radius. A dimension at index 0 of the styled attributes replaces it,
        // and the array is recycled even if reading throws.
        cornerRadius = ViewUtils2.dpToPx(16f, context).toFloat()
        val array = context.theme.obtainStyledAttributes(
            attrs,
            DTSearchBarAttrs.attrsF, 0, 0
        )
        try {
            cornerRadius = array.getDimension(0, cornerRadius)
        } finally {
            array.recycle()
        }
        shimmerPaint.isAntiAlias = true
        // Clears any background drawable so only what dispatchDraw paints shows behind the
        // children.
        background = null
    }

    /**
     * Each call moves the band by 5% of the width and schedules the next call. Once the position
     * passes 2 * width, it wraps to -width. For example, width 200 gives 10 px steps, so a full
     * sweep from -200 past 400 takes about 60 frames. Until onSizeChanged runs, width is 0 and the
     * position does not move.
     */
    internal fun advanceShimmer() {
        if (animating) {
            translateX += shimmerStep * width
            if (translateX > width * 2) {
                translateX = -width.toFloat()
            }
            invalidate()
            handler.postDelayed({ advanceShimmer() }, animationDelta.toLong())
        }
    }

    // Careful: We're drawing a shimmer gradient on top of ourselves.
    // Use with transparent or immaterial Views only
    override fun dispatchDraw(canvas: Canvas) {
        val paint = backgroundPaint
        // The gradient centre is the screen's horizontal middle at the window's top edge, shifted
        // into this view's coordinates by location. This way views at different positions sample
        // one window-wide gradient.
        paint.shader = RadialGradient(
            ViewUtils2.getAppScreenWidth() / 2.0f - location[0],
            -location[1].toFloat(),
            2000f,
            intArrayOf(
                ContextCompat.getColor(context, R.color.sushi_grey_700),
                ContextCompat.getColor(context, R.color.sushi_grey_800)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, paint
        )
        if (animating) {
            // The shader offset is translateX - width, so the gradient's 0..width span runs from
            // -2 * width to width as translateX cycles. CLAMP keeps the transparent end colours
            // outside that span.
            gradientMatrix.apply {
                setTranslate(translateX - width, 0f)
            }
            shader?.setLocalMatrix(gradientMatrix)
            // Children and band are composited in one offscreen layer. The band is drawn after
            // super.dispatchDraw, so it lies over the children.
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            super.dispatchDraw(canvas)
            canvas.drawRoundRect(shimmerRect, cornerRadius, cornerRadius, shimmerPaint)
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This guard stops a reattach from starting a second chain of posts while one is already
        // running.
        if (!animating) {
            animating = true
            advanceShimmer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animating = false
        // Null removes every pending callback on this handler, which ends the chain even when a
        // frame is already scheduled.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Refreshes the window position after each layout for the gradient centre used in
        // dispatchDraw.
        getLocationInWindow(location)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
        // Rebuilt on each size change because the gradient span and the band rectangle match the
        // current width and height.
        shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            intArrayOf(
                Color.argb(0, 59, 59, 63),
                Color.argb(100, 59, 59, 63),
                Color.argb(0, 59, 59, 63)
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        shimmerPaint.shader = shader
        shimmerRect.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    companion object {
        const val initialOffset = 0
    }
}
