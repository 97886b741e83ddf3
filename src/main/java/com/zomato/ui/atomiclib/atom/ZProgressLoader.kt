package com.zomato.ui.atomiclib.atom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * A loader of two arcs turning in opposite directions, the inner one three quarters the size of
 * the outer. It turns while it is shown and attached, and stops on the next repeat once hidden.
 */
open class ZProgressLoader @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = dp(DEFAULT_STROKE_DP)
        color = resolveThemeColor(ctx)
    }

    /**
     * Size of the outer arc in pixels.
     */
    var loaderSize: Int = dp(DEFAULT_SIZE_DP).toInt()
        private set

    /**
     * Arcs are inset by half the stroke so the stroke is not clipped.
     */
    val arcInset: Float
        get() = paint.strokeWidth / 2

    val outerArcView: LoaderArcView = LoaderArcView(ctx, this, false, paint)
    val innerArcView: LoaderArcView = LoaderArcView(ctx, this, true, paint)

    var rotationAnimator: ValueAnimator? = null
        private set

    val isLoading: Boolean
        get() = visibility == View.VISIBLE && isAttachedToWindow

    init {
        addView(outerArcView)
        addView(innerArcView)
        setLoaderSize(loaderSize)
    }

    fun setLoaderSize(size: Int) {
        loaderSize = size
        post(LoaderLayoutRunnable(this, size))
    }

    fun setLoaderColor(color: Int) {
        paint.color = color
        outerArcView.invalidate()
        innerArcView.invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoading()
    }

    override fun onDetachedFromWindow() {
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) startLoading()
    }

    private fun startLoading() {
        if (!isLoading || rotationAnimator?.isRunning == true) return
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = ROTATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(LoaderRotationListener(this@ZProgressLoader))
            addListener(LoaderRepeatListener(this@ZProgressLoader))
            start()
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val DEFAULT_SIZE_DP = 32f
        const val DEFAULT_STROKE_DP = 3f
        const val ROTATION_DURATION = 1000L

        fun resolveThemeColor(context: Context): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(com.application.zomato.district.R.attr.themeColor500, value, true)) {
                value.data
            } else {
                android.graphics.Color.BLACK
            }
        }
    }
}
