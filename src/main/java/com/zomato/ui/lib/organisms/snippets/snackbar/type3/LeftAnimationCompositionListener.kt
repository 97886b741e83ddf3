package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * Plays the snackbar's left Lottie once its composition (loaded from a URL) is ready; the view
 * drops these listeners before each bind.
 */
class LeftAnimationCompositionListener(private val view: SnackbarSnippetType3) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        view.leftAnimationView?.playAnimation()
    }
}
