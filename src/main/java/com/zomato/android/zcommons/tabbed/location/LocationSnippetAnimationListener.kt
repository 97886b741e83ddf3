package com.zomato.android.zcommons.tabbed.location

import com.airbnb.lottie.I
import com.airbnb.lottie.LottieComposition

/**
 * Holds the snippet so the callback can reach its profileAnimation.
 */
class LocationSnippetAnimationListener(
    private val snippet: LocationSnippet
) : I {
    override fun a(composition: LottieComposition?) {
        snippet.profileAnimation.g()
    }
}
