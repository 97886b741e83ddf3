/*
 * When the progress animator ends, runs the finish callback, then posts DelayedHideRunnable on the
 * view to reverse the fade 100 ms later.
 */
package com.zomato.android.zcommons.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ProgressAnimatorListener(
    private val data: DineActionProgressData,
    private val view: View,
    private val helper: DineActionAnimationHelper
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        data.animFinishLambda.invoke()
        view.postDelayed(DelayedHideRunnable(helper), 100)
    }
}
