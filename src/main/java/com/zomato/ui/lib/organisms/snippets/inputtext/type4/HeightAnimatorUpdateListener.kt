/*
 * Sets each animated Int value as the view's height and requests a new layout, so the view grows
 * or shrinks frame by frame with the animator.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.animation.ValueAnimator

internal class HeightAnimatorUpdateListener(
    private val zInputTextType4: ZInputTextType4
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = zInputTextType4.layoutParams
        layoutParams.height = animation.animatedValue as Int
        zInputTextType4.requestLayout()
    }
}
