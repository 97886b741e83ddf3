/*
 * Handles a failed Lottie composition load for the snippet's checkbox animation by marking the
 * animation shown, calling i() on checkBoxLottie, and then unregistering itself from the task.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import kotlin.jvm.internal.Ref

class CompositionFailureListener(
    val snippet: ZV3ImageTextSnippetType34,
    val failureListenerRef: Ref.ObjectRef<LottieListener<Throwable>?>,
    val animationView: LottieTask<LottieComposition>
) : LottieListener<Throwable> {
    override fun onResult(error: Throwable?) {
        snippet.markCheckBoxAnimationShown()
        snippet.checkBoxLottie.i()
        // The listener is read through the ref, so nothing is removed while its element is still
        // null.
        failureListenerRef.element?.let { animationView.removeFailureListener(it) }
    }
}
