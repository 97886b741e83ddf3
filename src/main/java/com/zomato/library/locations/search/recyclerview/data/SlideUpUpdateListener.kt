package com.zomato.library.locations.search.recyclerview.data

import android.animation.ValueAnimator
import android.view.View

/** Moves the pinned card up by the animated amount (into the row above). */
class SlideUpUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.translationY = value
    }
}
