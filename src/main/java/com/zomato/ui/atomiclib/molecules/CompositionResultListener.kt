package com.zomato.ui.atomiclib.molecules

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class CompositionResultListener(
    private val searchBar: VSearchBar
) : LottieListener<LottieComposition> {

    override fun onResult(composition: LottieComposition?) {
        // A null composition leaves the view as it was.
        composition?.let { searchBar.rightAnimationView.setComposition(it) }
    }
}
