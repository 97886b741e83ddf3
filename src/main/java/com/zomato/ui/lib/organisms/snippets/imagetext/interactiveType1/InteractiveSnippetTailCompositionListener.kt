/*
 * Receives the tail composition that Lottie loads and stores it on the owning view's
 * tailAnimationComposition property.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

internal class InteractiveSnippetTailCompositionListener(private val owner: InteractiveSnippetType1View) :
    LottieListener<LottieComposition> {

    /** Stores the loaded composition on the owner. */
    override fun onResult(result: LottieComposition?) {
        // A null result overwrites any earlier composition with null.
        owner.tailAnimationComposition = result
    }
}
