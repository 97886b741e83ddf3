package com.zomato.library.locations.search.recyclerview.data

import android.animation.ValueAnimator
import android.view.View

/** Grows an appearing pinned card to the animated height (one row), so it opens downwards. */
class TranslationYUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.layoutParams = view.layoutParams?.apply { height = value.toInt() }
    }
}
