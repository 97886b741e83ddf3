package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

internal class InteractiveSnippetLottieLoadListener(

    /** Reference to the [InteractiveSnippetType1View] that owns this event listener. */
    private val owner: InteractiveSnippetType1View
) : LottieOnCompositionLoadedListener {

    /** Once the composition has loaded, posts the follow-up action on the Lottie view. */
    override fun onCompositionLoaded(composition: LottieComposition?) {
        // The fade-in of the owner's parent is posted 10 ms after the composition loads; if
        // fadeInParent returns null, nothing is started.
        owner.lottieView.postDelayed(
            { AnimatorUtil.fadeInParent(owner)?.start() },
            INITIAL_DELAY_FADE
        )
    }

    companion object {

        /** Delay of 10 ms before the posted action runs. */
        private const val INITIAL_DELAY_FADE: Long = 10
    }
}
