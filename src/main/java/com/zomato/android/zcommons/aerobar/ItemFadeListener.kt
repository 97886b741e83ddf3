package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import android.view.View

/** Fades a cleared card with the animated value (its alpha). */
class ItemFadeListener(private val view: View?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view?.alpha = animation.animatedValue as Float
    }
}
