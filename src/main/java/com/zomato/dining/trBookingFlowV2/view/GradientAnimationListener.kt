/*
 * On every animation frame, blends each start colour toward the end colour at the same index by
 * the animated fraction, then sets a new GradientDrawable with those colours as bgView's
 * background.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View

class GradientAnimationListener(
    val colors: IntArray,
    val orientation: GradientDrawable.Orientation,
    val bgView: View,
    val evaluator: ArgbEvaluator,
    val endColors: IntArray
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedFraction = animation.animatedFraction
        // endColors must be at least as long as colors, or the index lookup throws. At fraction
        // 0.5 each colour lies halfway between its start and end ARGB values.
        val newColors =
            colors.mapIndexed { index, value ->
                evaluator.evaluate(animatedFraction, value, endColors[index]) as Int
            }
        bgView.background = GradientDrawable(orientation, newColors.toIntArray())

    }
}
