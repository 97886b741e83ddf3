/*
 * Does the same swap to the static fallback image as LottieAnimatorListener, but when the Lottie
 * composition fails to load rather than when playback ends. It then logs the failure.
 */
package com.application.zomato.eduikit.custom

import android.view.View
import com.airbnb.lottie.LottieListener
import com.application.zomato.eduikit.utils.applyImageDataSource
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.init.logException

class LottieFailureListener(
    private val imageView: EdLottieImageView,
    private val animationData: AnimationData,
) : LottieListener<Throwable> {

    override fun onResult(exception: Throwable) {
        imageView.apply {
            lottieAnimationView.apply {
                visibility = View.GONE
                removeView(lottieAnimationView)
            }
            // Attach only a detached image view, since addView rejects a child that already has a
            // parent.
            if (this.imageView.parent == null) {
                addView(this.imageView)
            }
            this.imageView.applyImageDataSource(animationData.fallbackImage)
        }
        // Logging comes last, so the fallback image is already showing even if logging has side
        // effects.
        exception.logException()
    }
}
