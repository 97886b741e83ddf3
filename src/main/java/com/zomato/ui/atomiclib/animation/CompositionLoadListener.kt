/*
 * Applies a composition loaded from a url to its view, then starts playback when only the config,
 * not the layout, asks for autoplay.
 */
package com.zomato.ui.atomiclib.animation

import android.util.AttributeSet
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.R as LottieR

class CompositionLoadListener(private val view: ZLottieAnimationView, private val attrs: AttributeSet?, private val defStyle: Int): LottieListener<LottieComposition> {
    override fun onResult(lottieComposition: LottieComposition) {
        // Clearing this marks the load as finished, so the five-second hide check does nothing.
        view.isEnabled = false
        view.setComposition(lottieComposition)
        val typedArray = view.context.obtainStyledAttributes(attrs, LottieR.styleable.LottieAnimationView, defStyle, 0)
        if (typedArray.getBoolean(LottieR.styleable.LottieAnimationView_lottie_autoPlay, false).not()) if (view.config?.autoPlay == true) view.playAnimation()
    }
}
