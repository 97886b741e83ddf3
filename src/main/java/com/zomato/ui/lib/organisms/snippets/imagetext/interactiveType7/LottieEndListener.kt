/*
 * A Lottie listener that runs the base end handling and then hides the type-7 view's checkbox
 * animation, so the overlay is removed rather than left visible after playback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import android.animation.Animator
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener

class LottieEndListener(
    imageData: AnimationData?,
    private val view: InteractiveSnippetType7View,
) : LottieAnimationListener(imageData) {

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        view.hideCheckBoxLottie()
    }
}
