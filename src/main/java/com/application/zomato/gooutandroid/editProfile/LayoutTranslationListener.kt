package com.application.zomato.gooutandroid.editProfile

import android.animation.ValueAnimator
import android.view.View

/**
 * Moves the edit-profile bottom container with the keyboard: each frame of the Int animator is
 * the container's vertical translation in px (negative lifts it above the keyboard). A null view
 * (binding gone) is left alone.
 */
class LayoutTranslationListener(private val view: View?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view?.translationY = (animation.animatedValue as Int).toFloat()
    }
}
