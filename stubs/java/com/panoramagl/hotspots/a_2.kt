// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its shrunk names (y, p, A, F, hotspots.a_2 ...); this keeps those names and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl.hotspots

import com.panoramagl.F
import com.panoramagl.PLImage
import com.panoramagl.p

/**
 * A hotspot (PLHotspot): an image placed at a pitch and yaw on the panorama, sized as a fraction
 * of the view. Taps reach [listener] with [identifier].
 */
class a_2(
    val listener: b_2?,
    val identifier: Long,
    image: PLImage?,
    val pitch: Float,
    val yaw: Float,
    val width: Float,
    val height: Float,
) : p() {

    /** The hotspot's textures. */
    val Y = ArrayList<F>().apply { image?.let { add(F(it)) } }

    fun onTap() {
        listener?.Y3(identifier)
    }

    override fun C() {
        synchronized(Y) { Y.clear() }
    }
}
