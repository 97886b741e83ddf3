/*
 * Applies a loaded composition to the Lottie view. If setting it throws, the view is hidden and
 * the exception goes no further. The cause is logged as a composition exception only when one
 * exists and the atomic-lib provider is set, so an exception without a cause is dropped silently.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.LottieCompositionException

class LottieErrorListener(
    val lottieView: ZLottieAnimationView,
) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        try {
            lottieView.setComposition(composition)
        } catch (e: Exception) {
            lottieView.visibility = View.GONE
            val cause = e.cause
            if (cause != null && AtomicInitKt.provider != null) {
                CrashLogger.log(LottieCompositionException("ZPay Crystal header lottie crash", cause))
            }
        }
    }
}
