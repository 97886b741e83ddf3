package com.application.zomato.gooutandroid.home.ui

import android.view.View
import com.airbnb.lottie.LottieListener

/**
 * Hides the activity's splash animation view whenever Lottie reports a failure loading or playing
 * it.
 */
class LottieFailureListener(
    private val activity: HomeActivity
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable) {
        activity.splashLottieView?.visibility = View.GONE
    }
}
