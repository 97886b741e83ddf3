package com.zomato.sushi.compose.atoms.animation

/** An already loaded Lottie animation as a source, under the name the bookmark icon uses. */
typealias SushiLottieSource = LottieCompositionSource
