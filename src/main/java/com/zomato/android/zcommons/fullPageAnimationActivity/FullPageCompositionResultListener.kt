/*
 * Hands a loaded Lottie composition to the activity's Lottie view; nothing happens when that view
 * is null.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class FullPageCompositionResultListener(val activity: FullPageAnimationActivity): LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        activity.lottieView?.setComposition(result)
    }
}
