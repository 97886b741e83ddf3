/*
 * Hands a successfully loaded Lottie composition directly to the snippet's checkBoxLottie view
 * through setComposition.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class CompositionSetListener(
    private val snippet: ZV3ImageTextSnippetType34
) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        snippet.checkBoxLottie.setComposition(composition)
    }
}
