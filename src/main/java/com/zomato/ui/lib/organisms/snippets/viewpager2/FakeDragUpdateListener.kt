/*
 * Turns each animated integer frame into a ViewPager2 fake-drag step, using a shared IntRef to
 * hold the last frame's value.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

internal class FakeDragUpdateListener(
    val previousValue: Ref.IntRef,
    val viewPager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        // Drag by the distance covered since the previous frame
        val offsetPx: Float = -(value - previousValue.element).toFloat()
        // E.g. frames 0 then 120 give a drag of -120 px.
        viewPager.fakeDragBy(offsetPx)
        previousValue.element = value
    }
}
