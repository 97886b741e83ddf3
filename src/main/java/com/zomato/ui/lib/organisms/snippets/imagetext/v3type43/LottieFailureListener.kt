/*
 * Handles a failed load of the checkbox Lottie animation. The snippet is told of the failure, and
 * then this listener detaches itself from the load task.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

import kotlin.jvm.internal.Ref

class LottieFailureListener(
    val snippet: ZV3ImageTextSnippetType43,
    val failureListenerRef: Ref.ObjectRef<LottieListener<Throwable?>?>,
    val failureListener: LottieTask<LottieComposition>
) :
    LottieListener<Throwable?> {
    override fun onResult(result: Throwable?) {
        snippet.onLottieLoadFailed()

        val lottieView = snippet.tipCheckBoxLottie
        lottieView?.i()

        // Removes the listener held in the shared reference from the task, and does nothing while
        // that reference is empty.
        failureListenerRef.element?.let { failureListener.removeFailureListener(it) }
    }
}
