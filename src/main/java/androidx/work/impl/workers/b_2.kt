package androidx.work.impl.workers

import com.application.zomato.eduikit.viewpager.PagerCarouselView
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.LocationMetrics
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

/**
 * Runs one of several unrelated tasks picked by a; b must match the type cast in that branch.
 */
class b_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        var currentPos: Int
        when (a) {
            // Kinds 0, 3 and 4 are library code merged here by the shrinker (coroutines job cancel, AppsFlyer,
            // firestore async queue). Their jars run their own copies, and nothing in the app builds these kinds.
            0 -> Unit
            // Kind 1 is the Amazon Pay SDK logger's shutdown hook (executor.shutdown(), private state); the logger
            // now installs it as its own lambda and nothing in the app builds this kind.
            1 -> Unit
            2 -> {
                currentPos = 0
                val circularView = b as PagerCarouselView
                val currentData = circularView.currentData
                if (currentData != null) {
                    currentPos = currentData.currentPos
                } else {
                    val adapter = circularView.adapter
                    if (adapter != null) {
                        currentPos = adapter.P()
                    }
                }
                val modulo = 500
                // Wraps at 500, so position 499 is followed by 0.
                val nextPosition = (currentPos + 1) % modulo
                circularView.viewPager?.setCurrentItem(nextPosition, true)
                val carouselData = circularView.currentData
                // Reposts itself every 2500 ms (on the view's own queue), but only while the data read after
                // scrolling still allows auto-scroll.
                if (carouselData != null && carouselData.shouldAutoScroll) {
                    circularView.postDelayed(
                        b_2(circularView, 2),
                        2500L
                    )
                }
            }
            3 -> Unit
            4 -> Unit
            5->{
                val locationMetrics = b as LocationMetrics
                // Send failures are reported and swallowed, so the thread running this task does
                // not crash.
                try {
                    Jumbo.sendEventNow(
                        "app_location_metrics",
                        JumboHelper.locationMetricsToJson(locationMetrics, Jumbo.config),
                        null,
                        false
                    )
                } catch (th: Throwable) {
                    Jumbo.reportException(th)
                }
            }
            6 -> ZImageTextSnippetType3.runSetData(b as ZImageTextSnippetType3)
            else -> {
                val nativeOTPActivity = b as NativeOTPActivity
                // Avoids calling finish on an activity already finishing or destroyed.
                if (nativeOTPActivity.isFinishing.not() && nativeOTPActivity.isDestroyed.not()) {
                    nativeOTPActivity.finish()
                }
            }
        }
    }
}
