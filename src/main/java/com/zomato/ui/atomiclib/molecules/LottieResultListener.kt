/*
 * This is the failure listener for the Lottie task. On any error it hides the right animation,
 * container and separator, detaches the listener held in the shared reference, and runs the
 * completion callback. Unlike the hide task, it leaves the handler's pending messages alone.
 */
package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import kotlin.jvm.internal.Ref

class LottieResultListener(
    private val lottieTask: LottieTask<*>,
    private val searchBar: VSearchBar,
    private val completionCallback: () -> Unit,
    private val failureListener: Ref.ObjectRef<LottieListener<Throwable>?>
) : LottieListener<Throwable> {
    override fun onResult(err: Throwable?) {
        searchBar.run {
            rightAnimationView.visibility = View.GONE
            rightContainer.visibility = View.GONE
            micSeparator.visibility = View.GONE
            rightAnimationView.i()
            // A null element skips the removal.
            failureListener.element?.let { lottieTask.removeFailureListener(it) }
            completionCallback.invoke()
        }
    }
}
