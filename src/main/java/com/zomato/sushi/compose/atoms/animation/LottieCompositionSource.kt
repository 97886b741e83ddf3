package com.zomato.sushi.compose.atoms.animation

import com.airbnb.lottie.LottieComposition

/** An animation already loaded by the caller; null while the caller is still loading it. */
data class LottieCompositionSource(val composition: LottieComposition?) : AnimationSource
