/*
 * Reacts to a Lottie load failure by hiding the activity's loader animation, when it exists, and
 * logging the error.
 */
package com.zomato.dining.dining360.view

import android.view.View
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.init.logException

class LottieErrorListener(private val activity: Dining360Activity) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        activity.loaderLottie?.visibility = View.GONE
        result.logException()
    }
}
