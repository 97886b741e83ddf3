// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl.hotspots

/** Told when a hotspot is tapped (PLHotspotListener-like), with the hotspot's id. */
interface b_2 {
    fun Y3(hotspotId: Long)
}
