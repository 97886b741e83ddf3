/*
 * Paints an animated light band over its children while a shimmer runs. startShimmer drives a
 * repeating linear animator whose value is stored as progress and triggers a redraw. dispatchDraw
 * draws the children into a layer, then fills the view with a gradient paint that is shifted by
 * progress and rotated by the angle, keeping color only over the pixels the children drew.
 * invalidateShader rebuilds the gradient whenever the color, the band widths or the view size
 * change. Attaching starts the shimmer when autoStart is set, and detaching always stops it.
 */
package com.zomato.ui.atomiclib.molecules

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils

/**
 * A container that sweeps a light band across its children while content loads. The band is a
 * gradient of the shimmer color, maskWidth of the view wide, with a solid center of
 * gradientCenterColorWidth of that; it crosses the view once per animation duration, tilted by
 * the shimmer angle.
 */
open class BaseShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var autoStart = false
    private var shimmerColor = Color.WHITE
    private var animationDuration = DEFAULT_DURATION
    private var angle = 0
    private var maskWidth = 0.5f
    private var gradientCenterColorWidth = 0.1f

    private var animator: ValueAnimator? = null
    private var progress = 0f
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // SRC_ATOP keeps the destination's alpha, so the band only tints pixels the children drew
        // into the layer.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    private val shaderMatrix = Matrix()

    val isShimmerRunning: Boolean
        get() = animator?.isRunning == true

    init {
        setWillNotDraw(false)
    }

    fun setAutoStart(autoStart: Boolean) {
        this.autoStart = autoStart
        // When the view is not yet attached, onAttachedToWindow starts the shimmer instead.
        if (autoStart && isAttachedToWindow) startShimmer()
    }

    fun setShimmerColor(color: Int) {
        shimmerColor = color
        invalidateShader()
    }

    fun setShimmerAnimationDuration(durationMs: Int) {
        animationDuration = durationMs.coerceAtLeast(1)
        // A running animator keeps its old duration, so it is replaced by a new one.
        if (isShimmerRunning) {
            stopShimmer()
            startShimmer()
        }
    }

    fun setShimmerAngle(angle: Int) {
        this.angle = angle
        invalidate()
    }

    fun setMaskWidth(maskWidth: Float) {
        this.maskWidth = maskWidth.coerceIn(0f, 1f)
        invalidateShader()
    }

    fun setGradientCenterColorWidth(width: Float) {
        gradientCenterColorWidth = width.coerceIn(0f, 1f)
        invalidateShader()
    }

    fun startShimmer() {
        if (isShimmerRunning) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopShimmer() {
        animator?.cancel()
        animator = null
        // Resets so the next start begins with the band off the left edge.
        progress = 0f
        invalidate()
    }

    // The names some callers use for the same two calls.
    fun startShimmerAnimation() = startShimmer()

    fun stopShimmerAnimation() = stopShimmer()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) startShimmer()
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator so it does not keep invalidating a detached view.
        stopShimmer()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidateShader()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!isShimmerRunning || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        // The children are drawn into a layer, and the band is painted only where they drew.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        // Example: width 400 and maskWidth 0.5 give a 200 px band and 600 px travel; progress 0
        // shifts the band to −200 (just off the left), and progress 1 shifts it to 400 (just past
        // the right).
        val bandWidth = width * maskWidth
        val travel = width + bandWidth
        shaderMatrix.reset()
        shaderMatrix.setRotate(angle.toFloat(), width / 2f, height / 2f)
        shaderMatrix.preTranslate(-bandWidth + travel * progress, 0f)
        maskPaint.shader?.setLocalMatrix(shaderMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        canvas.restoreToCount(saveCount)
    }

    private fun invalidateShader() {
        // At least 1 px, so a zero width before layout still yields a band 1 px wide.
        val bandWidth = (width * maskWidth).coerceAtLeast(1f)
        val edge = ColorUtils.setAlphaComponent(shimmerColor, 0)
        // Example: a center width of 0.1 gives stops 0, 0.45, 0.55 and 1, so the band fades in
        // over 45%, stays solid for 10% and fades out; CLAMP keeps everything outside the band
        // transparent.
        val half = (1f - gradientCenterColorWidth) / 2f
        maskPaint.shader = LinearGradient(
            0f, 0f, bandWidth, 0f,
            intArrayOf(edge, shimmerColor, shimmerColor, edge),
            floatArrayOf(0f, half, 1f - half, 1f),
            Shader.TileMode.CLAMP
        )
        invalidate()
    }

    companion object {
        private const val DEFAULT_DURATION = 1500
    }
}
