package com.zomato.ui.atomiclib.atom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class LoaderRepeatListener(private val loader: ZProgressLoader) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        super.onAnimationRepeat(animation)
        // Stops the animation once loading is over or the loader is no longer visible
        if (!loader.isLoading || !loader.outerArcView.isShown) {
            loader.rotationAnimator?.cancel()
            // Removing listeners keeps this listener from firing again if the animator is
            // restarted.
            loader.rotationAnimator?.removeAllListeners()
        }
    }
}
