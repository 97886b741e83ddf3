/*
 * Once Lottie finishes loading a composition, calls g() on the activity's Lottie view, if that
 * view exists.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

class FullPageCompositionLoadListener(val activity: FullPageAnimationActivity): LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        activity.lottieView?.g()

    }
}
