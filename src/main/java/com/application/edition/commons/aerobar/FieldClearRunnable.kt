/*
 * Runs a posted cleanup chosen by tag. Tag 0 clears an Aerobar's current and next animations.
 */
package com.application.edition.commons.aerobar

import com.panoramagl.PLManager
import javax.microedition.khronos.opengles.GL10

class FieldClearRunnable(private val target: Any, private val tag: Int) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                // Tag 0 needs an Aerobar target, because this unchecked cast throws
                // ClassCastException for any other type.
                val aerobar = target as Aerobar
                aerobar.currentAnimation = null
                aerobar.nextAnimation = null
            }
            else -> {
                val view = target as PLManager
                val gl: GL10? = view.d
            }
        }
    }
}
