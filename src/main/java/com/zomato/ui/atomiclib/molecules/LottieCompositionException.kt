package com.zomato.ui.atomiclib.molecules

/**
 * Reports a lottie animation that failed to load or play, keeping the loader's error as cause.
 */
class LottieCompositionException(message: String, cause: Throwable?) : Exception(message, cause)
