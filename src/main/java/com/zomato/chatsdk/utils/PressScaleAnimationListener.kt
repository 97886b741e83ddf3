package com.zomato.chatsdk.utils

import android.view.View
import android.view.animation.Animation

/**
 * The later steps of a press: once the view has shrunk to fromScale it springs back up by toScale,
 * then settles by originalScale more (the callers' 0.7, 0.2, 0.1 end exactly at full size).
 * GUESS: the three values read as a press depth and two step sizes.
 */
class PressScaleAnimationListener(
    // The helper that started the press; the steps need nothing from it.
    @Suppress("unused") private val helper: PressScaleHelper,
    private val view: View,
    private val fromScale: Float,
    private val toScale: Float,
    private val originalScale: Float,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        val peak = fromScale + toScale
        val rest = peak + originalScale
        // The first step does not keep its end state, so the view is put at fromScale first.
        view.scaleX = fromScale
        view.scaleY = fromScale
        view.animate().scaleX(peak).scaleY(peak).setDuration(STEP_MS).withEndAction {
            view.animate().scaleX(rest).scaleY(rest).setDuration(STEP_MS).start()
        }.start()
    }

    private companion object {
        const val STEP_MS = 100L
    }
}
