// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

import com.panoramagl.hotspots.PLHotspot

/** A sphere textured with one equirectangular image (PLSphericalPanorama). */
class PLSphericalPanorama : PLObjectBase() {
    var image: PLImage? = null
        private set

    /** The panorama's textures, replaced by [R]. */
    val O2 = ArrayList<PLTexture>()

    /** The hotspots placed on the sphere. */
    val hotspots = ArrayList<PLHotspot>()

    /** The camera looking at the sphere. */
    val L = PLCamera()

    /** Sets the image. */
    fun R(image: PLImage) {
        this.image = image
        synchronized(O2) {
            O2.clear()
            O2.add(PLTexture(image))
        }
    }

    /** Adds a hotspot. */
    fun t1(hotspot: PLHotspot) {
        synchronized(hotspots) {
            if (hotspot !in hotspots) hotspots.add(hotspot)
        }
    }

    /** The camera. */
    fun o(): PLCamera = L

    fun clear() {
        synchronized(O2) { O2.clear() }
        synchronized(hotspots) { hotspots.clear() }
        image = null
    }

    override fun C() {
        clear()
    }
}
