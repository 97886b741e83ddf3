// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl.hotspots

import com.panoramagl.PLTexture
import com.panoramagl.PLImage
import com.panoramagl.PLObjectBase

/**
 * A hotspot (PLHotspot): an image placed at a pitch and yaw on the panorama, sized as a fraction
 * of the view. Taps reach [listener] with [identifier].
 */
class PLHotspot(
    val listener: b_2?,
    val identifier: Long,
    image: PLImage?,
    val pitch: Float,
    val yaw: Float,
    val width: Float,
    val height: Float,
) : PLObjectBase() {

    /** The hotspot's textures. */
    val Y = ArrayList<PLTexture>().apply { image?.let { add(PLTexture(it)) } }

    fun onTap() {
        listener?.Y3(identifier)
    }

    override fun C() {
        synchronized(Y) { Y.clear() }
    }
}
