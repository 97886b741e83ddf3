package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

import android.view.View

import com.airbnb.lottie.LottieListener

// Hides the animation view when the animation fails to load.
class SnippetErrorListener(val snippet: ZV3ImageTextSnippetType81) : LottieListener<Throwable> {
    override fun onResult(t: Throwable) {
        snippet.rightLottie?.visibility = View.GONE
        // Re-runs layout of the other views so they can fill the space left by the hidden
        // animation.
        snippet.requestLayout()
    }
}
