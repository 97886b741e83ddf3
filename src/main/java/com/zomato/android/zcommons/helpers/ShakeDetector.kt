/*
 * Counts bursts of large jumps in three-axis sensor readings as shakes. onSensorChanged holds all
 * the logic: it compares the sum of the three values with the sum stored at the last counted jump,
 * and keeps a count and first and last timestamps between calls. A gap of 200 ms or more, or five
 * counted jumps within 400 ms, clears all state; the other callbacks do nothing.
 */
package com.zomato.android.zcommons.helpers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Listener class for shake movements
 */
class ShakeDetector : SensorEventListener, DefaultLifecycleObserver {

    companion object {
        /**
         * The minimum absolute change in x+y+z against the last counted reading's sum.
         */
        private const val SHAKE_THRESHOLD = 10f
        private const val MAX_INTERVAL_BETWEEN_SHAKES = 200L
        private const val NUMBER_OF_SHAKES = 5
        private const val MAX_DURATION_OF_SHAKE = 400L
    }

    class Builder(context: Context)

    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    private var lastShakeTime = 0L
    private var firstShakeTime = 0L
    private var shakeCount = 0

    override fun onSensorChanged(se: SensorEvent) {
        val x = se.values[0]
        val y = se.values[1]
        val z = se.values[2]
        // Example: last counted (1, 2, 3) and now (5, 6, 9) give 20 - 6 = 14, which passes the
        // threshold of 10.
        val accelerationSquareRoot = (x + y + z - lastX - lastY - lastZ)

        if (Math.abs(accelerationSquareRoot) > SHAKE_THRESHOLD) {
            val actualTime = System.currentTimeMillis()
            // Zero means no shake in progress, so the first jump sets both timestamps to now, and
            // the check below then sees 0 and counts it.
            if (firstShakeTime == 0L) {
                firstShakeTime = actualTime
                lastShakeTime = actualTime
            }
            if (actualTime - lastShakeTime < MAX_INTERVAL_BETWEEN_SHAKES) {
                lastShakeTime = actualTime
                lastX = x
                lastY = y
                lastZ = z
                if (++shakeCount >= NUMBER_OF_SHAKES) {
                    // If the fifth jump comes 400 ms or more after the first, nothing is cleared
                    // and the count keeps growing.
                    if (actualTime - firstShakeTime < MAX_DURATION_OF_SHAKE) {
                        firstShakeTime = 0L
                        shakeCount = 0
                        lastShakeTime = 0L
                        lastX = 0f
                        lastY = 0f
                        lastZ = 0f
                    }

                }
            } else {
                firstShakeTime = 0L
                shakeCount = 0
                lastShakeTime = 0L
                lastX = 0f
                lastY = 0f
                lastZ = 0f
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // ignore
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

}
