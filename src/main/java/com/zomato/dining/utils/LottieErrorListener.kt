/*
 * When a Lottie animation fails, hides its view with GONE, so it takes no layout space, then logs
 * the reported error.
 */
package com.zomato.dining.utils

import android.view.View
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.init.logException

class LottieErrorListener(private val lottieView: ZLottieAnimationView) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        lottieView.visibility = View.GONE
        logException(result!!)
    }
}
