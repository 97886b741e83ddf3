package com.zomato.library.locations.search.recyclerview.data

import android.animation.ValueAnimator
import android.view.View

/** Sets the pinned card's width to the animated value, so it slides open or shut sideways. */
class SlideUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.layoutParams = view.layoutParams?.apply { width = value.toInt() }
    }
}
