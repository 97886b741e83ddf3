package com.zomato.chatsdk.chatuikit.helpers

import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import kotlin.math.hypot

/**
 * Opens the view with a circle growing from the middle of its left edge, the reverse of the exit
 * reveal. It waits for the first layout that gives the view a size (items fill the list after it is
 * attached), runs once and then removes itself.
 */
class CenterLayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (v.width == 0 || v.height == 0 || !v.isAttachedToWindow) return
        v.removeOnLayoutChangeListener(this)
        ViewAnimationUtils.createCircularReveal(
            v,
            0,
            v.height / 2,
            0F,
            hypot(v.width.toDouble(), v.height / 2.toDouble()).toFloat()
        ).apply {
            duration = 200
            interpolator = AccelerateInterpolator(1F)
        }.start()
    }
}
