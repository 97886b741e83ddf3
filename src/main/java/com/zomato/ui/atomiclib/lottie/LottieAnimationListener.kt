package com.zomato.ui.atomiclib.lottie

import android.animation.AnimatorListenerAdapter
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * Follows the lottie animation of [animationData]; callers override the callbacks they need.
 */
open class LottieAnimationListener(val animationData: AnimationData?) : AnimatorListenerAdapter()
