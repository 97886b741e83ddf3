/*
 * Finishes showing a Lottie animation once its composition loads. It first removes the failure
 * listener held in the shared reference, then reveals the view, sets restart repeat mode and a
 * count from the animation data, and finally calls g on the view.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import kotlin.jvm.internal.Ref

class LottieAnimationLoadedListener(
    val lottieTask: LottieTask<*>,
    val failureListenerRef: Ref.ObjectRef<LottieListener<Throwable>?>,
    val lottieView: ZLottieAnimationView,
    val animationData: AnimationData
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        // The reference is read at call time, so the listener removed is whichever one the caller
        // stored there last.
        lottieTask.removeFailureListener(failureListenerRef.element)
        lottieView.visibility = View.VISIBLE
        // Examples for the count below: repeat null with repeatCount 3 gives 3, repeat false gives
        // 0, and repeatCount null gives 0.
        lottieView.repeatMode = ValueAnimator.RESTART
        // Repeats only when not explicitly disabled
        lottieView.repeatCount = if (animationData.repeat != false) animationData.repeatCount ?: 0 else 0
        lottieView.g()
    }
}
