package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** The second half of an icon's "z axis" bounce: after the scale-up the view scales back to its size. */
class ZAxisBounceAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(250L).start()
    }
}
