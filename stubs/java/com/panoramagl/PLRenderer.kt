// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

/** The GL renderer (PLRenderer); [b] stops it. */
class PLRenderer {
    var isRunning = false
        private set

    fun b() {
        isRunning = false
    }
}
