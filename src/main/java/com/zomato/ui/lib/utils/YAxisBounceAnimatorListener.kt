package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** The second half of an icon's "y axis" bounce: after the lift the view drops back to its place. */
class YAxisBounceAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.animate().translationY(0f).setDuration(250L).start()
    }
}
