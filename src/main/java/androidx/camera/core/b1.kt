/*
 * Runs one of four posted tasks, chosen by the kind in a, using b. The tasks release a surface,
 * make an onboarding fragment's button and cross icon clickable again, report a throwable to
 * Crashlytics, or advance an auto-scrolling list by one item.
 */
package androidx.camera.core

import android.view.Surface
import com.application.zomato.gooutandroid.onboarding.OnboardingFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicAdapter
import com.zomato.ui.lib.utils.autoscroll.AutoScrollHelper
import java.net.UnknownHostException

/** Runs one of several small posted tasks on [b], selected by [a]. */
class b1(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> (b as Surface).release()
            1 -> {
                val fragment = b as OnboardingFragment
                fragment.binding.button.isClickable = true
                fragment.binding.crossIcon.isClickable = true
            }
            2 -> {
                // A null throwable records nothing.
                val throwable = b as Throwable?
                if (throwable != null) {
                    try {
                        // UnknownHostException is never recorded.
                        if (throwable !is UnknownHostException) {
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            CommunicatorProvider.communicator
                        }
                    } catch (exception: Exception) {
                        // A failure while recording is printed and not rethrown.
                        exception.printStackTrace()
                    }
                }
            }
            else -> {
                val controller = b as AutoScrollHelper
                val recyclerView = controller.recyclerView
                // The position is advanced before the check. For example, 499 becomes 500: with a
                // CyclicAdapter the position resets to 0 and the list jumps there without
                // animation, while any other adapter smooth-scrolls to 500. Non-cyclic lists never
                // reset.
                controller.currentPosition += 1
                // Jumps back to the start after 500 steps.
                if (recyclerView.adapter is CyclicAdapter && controller.currentPosition == 500) {
                    controller.currentPosition = 0
                    recyclerView.scrollToPosition(controller.currentPosition)
                } else {
                    recyclerView.smoothScrollToPosition(controller.currentPosition)
                }
            }
        }
    }
}
