/*
 * Passes a failed url load to the view's failure listener and drops the finished task.
 */
package com.zomato.ui.atomiclib.animation

import com.airbnb.lottie.LottieListener

class FailureForwarder(private val view: ZLottieAnimationView): LottieListener<Throwable> {
    override fun onResult(t: Throwable) {
        view.failureListener?.onResult(t)
        view.compositionTask = null
    }
}
