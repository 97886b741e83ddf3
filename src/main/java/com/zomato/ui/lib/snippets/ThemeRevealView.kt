package com.zomato.ui.lib.snippets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.hypot

/**
 * Covers the screen while the app theme switches, then uncovers it with a circle growing from the
 * animation position (the tapped toggle; the centre when none is set) until the whole view shows.
 */
class ThemeRevealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var centerX: Float? = null
    private var centerY: Float? = null
    private var revealRadius = 0f
    private val coverPath = Path()
    private val coverPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    /** Grows the revealed circle from nothing to the far corner; built once the view has a size. */
    var revealAnimator: ValueAnimator? = null
        private set

    /** The reveal starts from these window coordinates, given as (x, y). */
    fun setAnimationPosition(position: Pair<Int, Int>) {
        centerX = position.first.toFloat()
        centerY = position.second.toFloat()
        buildAnimator()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildAnimator()
    }

    private fun buildAnimator() {
        if (width == 0 || height == 0) return
        val cx = centerX ?: width / 2f
        val cy = centerY ?: height / 2f
        // The farthest corner bounds the radius that uncovers everything.
        val maxRadius = maxOf(
            hypot(cx, cy),
            hypot(width - cx, cy),
            hypot(cx, height - cy),
            hypot(width - cx, height - cy),
        )
        revealAnimator = ValueAnimator.ofFloat(0f, maxRadius).apply {
            duration = REVEAL_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { revealRadius = it.animatedValue as Float }
            addUpdateListener(ThemeRevealUpdateListener(this@ThemeRevealView))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = centerX ?: width / 2f
        val cy = centerY ?: height / 2f
        coverPath.reset()
        coverPath.fillType = Path.FillType.INVERSE_EVEN_ODD
        if (revealRadius > 0f) coverPath.addCircle(cx, cy, revealRadius, Path.Direction.CW)
        canvas.drawPath(coverPath, coverPaint)
    }

    private companion object {
        const val REVEAL_DURATION_MS = 600L
    }
}
