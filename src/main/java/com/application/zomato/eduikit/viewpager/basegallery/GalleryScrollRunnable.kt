/*
 * Runs one of several unrelated jobs on a thread, chosen by taskId, and casts target to the type
 * that the chosen job expects. A target that does not match its id throws ClassCastException. Any
 * id outside 0 to 3 falls through to the info-rail branch.
 */
package com.application.zomato.eduikit.viewpager.basegallery

import android.view.ScaleGestureDetector
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.android.zmediakit.photos.photos.view.CameraRecorder
import com.zomato.android.zmediakit.photos.photos.view.PinchZoomListener
import com.zomato.android.zmediakit.photos.photos.view.ZoomGestureAttacher
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13

class GalleryScrollRunnable(val target : Any?, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val viewPagerGallery = target as BaseGalleryViewPager
                // If the gallery has no viewPager, nothing happens; otherwise the page the pager
                // is showing now is marked as the active item again.
                viewPagerGallery.viewPager?.let {
                    viewPagerGallery.setActiveItem(it.currentItem)
                }
            }

            1 -> {
                val appOrderTransactionMetrics = target as AppOrderTransactionMetrics
                // Any Throwable from building or sending the event is passed to
                // Jumbo.reportException, so a failed send does not escape run().
                try {
                    Jumbo.sendEventNow(
                        "app_order_transaction_metrics",
                        JumboHelper.orderTransactionToJson(appOrderTransactionMetrics, Jumbo.config),
                        null,
                        false
                    )
                } catch (th: Throwable) {
                    Jumbo.reportException(th)
                }
            }
            2 -> {
                val recorder = target as CameraRecorder
                val listener = PinchZoomListener(recorder)
                val detector = ScaleGestureDetector(recorder.context, listener)
                // The scale detector is always built, but it is attached only when the recorder
                // has a preview view.
                recorder.previewView?.apply {
                    // The attacher is registered as a global-layout listener, so it runs on the
                    // preview's layout passes and not right away.
                    viewTreeObserver.addOnGlobalLayoutListener(
                        ZoomGestureAttacher(
                            this,
                            recorder,
                            detector
                        )
                    )
                }
                // The overlay blinker is created only when an overlay view exists.
                if (recorder.overlayView != null) {
                    recorder.overlayBlinker = recorder.OverlayBlinker()
                }
            }
            3 -> {
                val container= target as Container
                container.updatePlayback()
            }
            else -> {
                val infoRail = target as ZInfoRailType13
                ZInfoRailType13.post13SecondTooltipEvent(infoRail)
            }
        }
    }
}
