// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import com.panoramagl.enumerations.PLSensorialRotationType
import com.panoramagl.ios.structs.UIAcceleration
import javax.microedition.khronos.opengles.GL10

/**
 * The panorama manager (PLManager): holds the shown panorama, the container it draws into and the
 * sensors that turn the camera. The app sets its fields directly, as the library's shrunk build
 * exposes them.
 */
open class PLManager(@JvmField val a: Context) : SensorEventListener {

    /** The container the panorama is shown in. */
    @JvmField var c: ViewGroup? = null

    /** The GL context while drawing; none in this stand-in. */
    @JvmField var d: GL10? = null

    @JvmField val f: SensorManager = a.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @JvmField var g: GestureDetector? = null

    /** The last accelerometer reading. */
    @JvmField var i: UIAcceleration? = null

    // Touches and their handlers, kept for cleanup.
    @JvmField var j: ArrayList<PLObjectBase>? = null
    @JvmField var k: ArrayList<PLObjectBase>? = null
    @JvmField var n: IntArray? = null

    /** The panorama shown: a blank one until the app shows its own, as the library starts. */
    @JvmField var p: PLSphericalPanorama? = PLSphericalPanorama()
    @JvmField var q: PLObjectBase? = null
    @JvmField var v: PLObjectBase? = null

    /** The transition running, if any. */
    @JvmField var v3: PLTransition? = null

    @JvmField var y3: PLRenderer? = PLRenderer()

    // Options: scrolling, inertia, zoom, reset on shake, accelerometer.
    @JvmField var Z: Boolean = false
    @JvmField var l3: Boolean = false
    @JvmField var A3: Boolean = false
    @JvmField var B3: Boolean = false
    @JvmField var h3: Boolean = false

    /** Whether drawing is set up; animation restarts on resume only then. */
    @JvmField var t: Boolean = false

    /** Whether the sensors turn the camera, and with which sensors. */
    @JvmField var M1: Boolean = false
    @JvmField var V1: PLSensorialRotationType? = null

    /** Time (ms) from which accelerometer and magnetometer readings are used. */
    @JvmField var b2: Long = 0L

    var isAnimating = false
        private set

    /** Sets up drawing. */
    fun f() {
        t = true
    }

    /** Turns the camera with the gyroscope. */
    fun l2() {
        M1 = true
        V1 = PLSensorialRotationType.PLSensorialRotationTypeGyroscope
    }

    /** Resets the sensorial rotation before the sensors are registered again. */
    fun Z1() {
        b2 = 0L
    }

    /** Stops the sensorial rotation. */
    fun U0() {
        M1 = false
    }

    /** Starts the animation loop. */
    fun j() {
        isAnimating = true
    }

    /** Stops the animation loop. */
    fun k() {
        isAnimating = false
    }

    /** Handles a touch; true when a panorama is shown. */
    fun i(event: MotionEvent): Boolean {
        val panorama = p ?: return false
        g?.onTouchEvent(event)
        return panorama.image != null
    }

    /** Shows a panorama. */
    fun k0(panorama: PLSphericalPanorama) {
        p = panorama
    }

    /** The camera of the panorama shown. */
    fun o(): PLCamera? = p?.o()

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            i = UIAcceleration(event.values[0], event.values[1], event.values[2])
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
