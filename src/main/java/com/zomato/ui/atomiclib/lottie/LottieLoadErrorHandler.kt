/*
 * Handles a failed Lottie load for a LottieImageView: it hides the animation view, shows the image
 * view with the animation data's fallback image instead, and logs the error.
 */
package com.zomato.ui.atomiclib.lottie

import android.view.View
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.loadImageData

/**
 * This class handles lottie loading failure.
 */
class LottieLoadErrorHandler(val view: LottieImageView, val animationData: AnimationData) :
    LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        view.lottieAnimationView.visibility = View.GONE

        // The image view is re-attached only when it has no parent, because adding a view that
        // already has one throws.
        if (view.imageView.parent == null) {
            view.addView(view.imageView)
        }
        view.imageView.loadImageData(animationData.fallbackImage, null)
        result!!.logException()
    }
}
