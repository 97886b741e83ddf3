/*
 * Drives camera zoom from pinch gestures by multiplying the current zoom ratio by the detector's
 * scale factor for each event. For example, a ratio of 2.0 and a factor of 1.1 request 2.2. When
 * the controller or its zoom state is unavailable, valF stays 0.0, so the requested ratio is 0.0.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.ScaleGestureDetector

class PinchZoomListener(private val host: CameraRecorder) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val cameraController = this.host.cameraController
        var valF = 0.0f
        if (cameraController != null) {
            val zoomState = cameraController.cameraInfo?.zoomState?.value
            if (zoomState != null) {
                valF = zoomState.zoomRatio
            }
        }
        val scaleFactor = detector.scaleFactor
        val cameraController2 = this.host.cameraController
        if (cameraController2 != null) {
            val zoomControl = cameraController2.cameraControl
            zoomControl?.setZoomRatio(valF * scaleFactor)
        }
        // Returning true tells the detector the event was handled, so the next scaleFactor is
        // measured from this event rather than accumulated.
        return true
    }
}
