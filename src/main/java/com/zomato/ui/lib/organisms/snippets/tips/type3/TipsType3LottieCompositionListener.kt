/*
 * Attaches a successfully loaded Lottie composition to the snippet's checkbox animation view.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class TipsType3LottieCompositionListener(@JvmField val snippet: TipsSnippetType3) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        snippet.checkboxLottie.setComposition(result)
    }
}
