/*
 * Sets the loaded Lottie composition on the snippet's checkbox animation view, doing nothing when
 * that view is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class CompositionLoadListener(val snippet: ZV3ImageTextSnippetType43) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        val lottieView = snippet.tipCheckBoxLottie
        lottieView?.setComposition(result)
    }
}
