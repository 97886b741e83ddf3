/*
 * When a Lottie task fails, hides the animation view and calls i() on it. It then removes from the
 * task whichever failure listener the shared reference holds at that moment, and if the reference
 * is empty the task is left as it is.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import androidx.core.view.isVisible
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import kotlin.jvm.internal.Ref

internal class LottieCompositionListener(
    val lottie: ZLottieAnimationView,
    val failureListenerRef: Ref.ObjectRef<LottieListener<Throwable>?>,
    val task: LottieTask<*>,
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        lottie.apply {
            isVisible = false
            i()
        }
        val resultListener = failureListenerRef.element ?: return
        task.removeFailureListener(resultListener)
    }
}
