package com.zomato.android.zcommons.tabbed.location

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * Holds the snippet so the callback can reach its profileAnimation: plays it once its
 * composition has loaded.
 */
class LocationSnippetAnimationListener(
    private val snippet: LocationSnippet
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        snippet.profileAnimation.playAnimation()
    }
}
