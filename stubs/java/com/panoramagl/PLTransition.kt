// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its shrunk names (y, p, A, F, hotspots.a_2 ...); this keeps those names and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

/** A running transition between panoramas (PLTransition); [i1] stops it. */
class PLTransition : p() {
    var isRunning = false
        private set

    fun i1() {
        isRunning = false
    }

    override fun C() {
        i1()
    }
}
