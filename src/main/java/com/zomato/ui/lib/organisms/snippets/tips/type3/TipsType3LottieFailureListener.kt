package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieListener
import kotlin.jvm.internal.Ref

/**
 * Runs when the Lottie animation fails to load. The listener reference is held in an ObjectRef so
 * it can remove itself from the task it was registered on.
 */
class TipsType3LottieFailureListener(
    @JvmField val snippet: TipsSnippetType3,
    @JvmField val failureListener: Ref.ObjectRef<LottieListener<Throwable>?>,
    @JvmField val lottieTask: LottieTask<*>
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        // No animation to play: fall back to the plain checkbox.
        snippet.showSaveTipCheckbox()
        snippet.checkboxLottie.i()
        // Detach the failure listener from the task once loading has failed
        val failureListenerLocal = failureListener.element
        // The ref may still be empty if the failure arrives before it was assigned; in that case
        // there is nothing to remove.
        if (failureListenerLocal != null) {
            lottieTask.removeFailureListener(failureListenerLocal)
        }
    }
}
