package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import android.view.View

/** Slides a cleared card sideways with the animated value (its translationX). */
class ItemShrinkListener(private val view: View?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view?.translationX = animation.animatedValue as Float
    }
}
