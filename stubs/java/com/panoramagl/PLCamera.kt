// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

/**
 * The panorama's camera (PLCamera): pitch, yaw and roll in degrees. [w] sets the field of view,
 * [X] looks at a point, [q0] and [e0] set pitch and yaw, [reset] returns to the initial look.
 */
class PLCamera : PLObjectBase() {
    var fov: Float = 90f
        private set
    var pitch: Float = 0f
        private set
    var yaw: Float = 0f
        private set
    var roll: Float = 0f
        private set
    private var initialPitch = 0f
    private var initialYaw = 0f

    fun w(fov: Float) {
        this.fov = fov
    }

    fun X(pitch: Float, yaw: Float, roll: Float, animated: Boolean) {
        this.pitch = pitch
        this.yaw = yaw
        this.roll = roll
    }

    // The initial look, which reset returns to.
    fun q0(pitch: Float) {
        initialPitch = pitch
        this.pitch = pitch
    }

    fun e0(yaw: Float) {
        initialYaw = yaw
        this.yaw = yaw
    }

    fun reset() {
        pitch = initialPitch
        yaw = initialYaw
        roll = 0f
    }
}
