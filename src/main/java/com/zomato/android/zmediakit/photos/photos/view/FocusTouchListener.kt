/*
 * Turns taps on a camera preview into autofocus requests, while passing every event to a
 * ScaleGestureDetector for pinch zoom. The pinchSeen flag carries state across the events of one
 * gesture, so that a gesture containing a pinch never triggers focus. On a plain tap's ACTION_UP
 * it moves the overlay image to the touch and starts autofocus metering at that point. When the
 * resulting future completes, FocusResultRunnable runs on the host's executor, marks the overlay
 * blinker valid or not, and then runs it.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import com.application.zomato.district.R
import com.google.common.util.concurrent.ListenableFuture
import com.zomato.ui.atomiclib.init.getDrawable
import com.zomato.ui.atomiclib.init.logException

class FocusTouchListener(
    private val scaleDetector: ScaleGestureDetector, 
    private val host: CameraRecorder
) : View.OnTouchListener {
    // Set once a pinch is seen during the current gesture, cleared on the next ACTION_DOWN.
    private var pinchSeen = false

    /**
     * Added as the future's listener, so it runs only after the future is done and get() does not
     * wait; a failed future throws from get() and is only logged, leaving the blinker untouched.
     */
    class FocusResultRunnable(private val future: ListenableFuture<FocusMeteringResult>, private val recorder: CameraRecorder) : Runnable {
        override fun run() {
            try {
                val s = future.get()
                val overlayBlinker = recorder.overlayBlinker
                if (overlayBlinker != null) {
                    // Example: a null result or isFocusSuccessful false sets overlayValid to
                    // false, but the blinker is still run.
                    overlayBlinker.overlayValid = s != null && s.isFocusSuccessful
                    overlayBlinker.run()
                }
            } catch (t: Throwable) {
                logException(t)
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        this.scaleDetector.onTouchEvent(event)
        // Checked after the detector has consumed this event, so a pinch that begins on this very
        // event is already counted.
        if (scaleDetector.isInProgress) pinchSeen = true
        return when (event.action) {
            // Claiming ACTION_DOWN is required for the matching ACTION_UP to reach this listener.
            MotionEvent.ACTION_DOWN -> {
                pinchSeen = false
                true
            }
            else -> {
                // For ACTION_MOVE and other non-up actions, the event is claimed only while a
                // scale is in progress; for example, a move in the middle of a pinch returns true.
                if (event.action != MotionEvent.ACTION_UP) return scaleDetector.isInProgress
                // An up that ends a pinch is refused, so zooming does not also refocus.
                if (pinchSeen) return false
                // The factory is sized to the preview view so touch coordinates map onto it. 0.15f
                // is the metering area as a fraction of that surface.
                // A recorder without a preview has no surface to focus on.
                val preview = this.host.previewView ?: return false
                val point = SurfaceOrientedMeteringPointFactory(
                    preview.width.toFloat(),
                    preview.height.toFloat()
                ).createPoint(event.x, event.y, 0.15f)
                try {
                    val x = event.x
                    val y = event.y
                    this.host.overlayView?.let {
                        // The overlay's top-left corner is set 100 px up and left of the touch
                        // point.
                        it.x = x - 100f
                        it.y = y - 100f
                        it.setImageDrawable(getDrawable(R.drawable.camera_overlay))
                        it.visibility = View.VISIBLE
                        it.bringToFront()
                    }
                    val cameraController = this.host.cameraController
                    // With no controller or cameraControl the future is null and no listener is
                    // added. disableAutoCancel keeps the focus from being cancelled automatically
                    // after a timeout.
                    val future = cameraController?.cameraControl?.startFocusAndMetering(
                        FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                            .disableAutoCancel()
                            .build()
                    )
                    future?.let {
                        it.addListener(FocusResultRunnable(future, this.host), this.host.executor)
                    }
                } catch (th: CameraInfoUnavailableException) {
                    logException(th)
                } catch (th2: Throwable) {
                    logException(th2)
                }
                true
            }
        }
    }
}
