// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its shrunk names (y, p, A, F, hotspots.a_2 ...); this keeps those names and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

import com.panoramagl.hotspots.a_2

/** A sphere textured with one equirectangular image (PLSphericalPanorama). */
class PLSphericalPanorama : p() {
    var image: PLImage? = null
        private set

    /** The panorama's textures, replaced by [R]. */
    val O2 = ArrayList<F>()

    /** The hotspots placed on the sphere. */
    val hotspots = ArrayList<a_2>()

    /** The camera looking at the sphere. */
    val L = PLCamera()

    /** Sets the image. */
    fun R(image: PLImage) {
        this.image = image
        synchronized(O2) {
            O2.clear()
            O2.add(F(image))
        }
    }

    /** Adds a hotspot. */
    fun t1(hotspot: a_2) {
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
