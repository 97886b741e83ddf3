// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its shrunk names (y, p, A, F, hotspots.a_2 ...); this keeps those names and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

import android.view.GestureDetector
import android.view.MotionEvent

/** The manager's gesture listener: a double tap resets the camera. */
class A(private val manager: y) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        manager.o()?.reset()
        return true
    }
}
