package com.zomato.library.locations.search.recyclerview.data

import android.animation.ValueAnimator
import android.view.View

/** Moves the pinned card sideways by the animated amount (into the next column). */
class TranslationUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.translationX = value
    }
}
