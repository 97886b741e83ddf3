/*
 * A Runnable that hides the search bar's right animation, right container and mic separator. It
 * cancels everything pending on the handler, detaches the failure listener, and only then runs the
 * completion callback.
 */
package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import kotlin.jvm.internal.Ref

class HideAnimationTask(
    private val lottieTask: LottieTask<*>,
    private val searchBar: VSearchBar,
    private val completionCallback: () -> Unit,
    private val failureListener: Ref.ObjectRef<LottieListener<Throwable>?>
) : Runnable {
    override fun run() {
        searchBar.run {
            animationHandler.removeCallbacksAndMessages(null)
            rightAnimationView.visibility = View.GONE
            rightContainer.visibility = View.GONE
            micSeparator.visibility = View.GONE
            rightAnimationView.i()
            // The reference's element is read only now, so it may be assigned after this task is
            // built.
            lottieTask.removeFailureListener(failureListener.element)
            completionCallback.invoke()
        }
    }
}
