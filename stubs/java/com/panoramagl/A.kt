// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

import android.view.GestureDetector
import android.view.MotionEvent

/** The manager's gesture listener: a double tap resets the camera. */
class A(private val manager: PLManager) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        manager.o()?.reset()
        return true
    }
}
