package com.zomato.ui.atomiclib.snippets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

/**
 * One layer of a parallax stack: while the story plays, the layer eases from 1 + scalingFactor
 * of its size back to its own size. Layers given larger factors move more, so the stack seems
 * to have depth; a layer with no factor stays still.
 */
open class ZParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZRoundedImageView(context, attrs, defStyleAttr) {

    private var scalingFactor = 0f
    private var animator: ValueAnimator? = null

    fun setScalingFactor(factor: Float) {
        scalingFactor = factor
        scaleX = 1f + factor
        scaleY = 1f + factor
    }

    // Runs the layer's movement over durationMs, starting again from its full scale.
    fun startParallaxAnimation(durationMs: Long) {
        animator?.cancel()
        if (scalingFactor == 0f) return
        animator = ValueAnimator.ofFloat(1f + scalingFactor, 1f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener {
                val scale = it.animatedValue as Float
                scaleX = scale
                scaleY = scale
            }
            start()
        }
    }

    fun animate(durationMs: Long) = startParallaxAnimation(durationMs)

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
