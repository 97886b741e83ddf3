package com.zomato.ui.atomiclib.molecules

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class CompositionResultListener(
    private val searchBar: VSearchBar
) : LottieListener<LottieComposition> {

    override fun onResult(composition: LottieComposition?) {
        // A null composition is passed to the view unchanged.
        searchBar.rightAnimationView.composition = composition
    }
}
