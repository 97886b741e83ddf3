package com.zomato.library.locations.search.recyclerview.data

import android.animation.ValueAnimator
import android.view.View

/** Widens the pinned card to the animated width (a lone card takes the full row). */
class ExpandUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.layoutParams = view.layoutParams?.apply { width = value.toInt() }
    }
}
