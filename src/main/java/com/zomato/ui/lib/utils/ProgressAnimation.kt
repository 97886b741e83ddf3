package com.zomato.ui.lib.utils

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Fills [progressBar] from the fraction [from] to the fraction [to] of its max over the
 * animation's duration (e.g. 0f to 1f runs an empty bar up to full).
 */
class ProgressAnimation(
    private val progressBar: ProgressBar,
    private val from: Float,
    private val to: Float,
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        val fraction = from + (to - from) * interpolatedTime
        progressBar.progress = (fraction * progressBar.max).toInt()
    }
}
