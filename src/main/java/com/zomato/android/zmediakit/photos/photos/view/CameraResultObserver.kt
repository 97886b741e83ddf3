/*
 * Hands every observed value to the callback unchanged, whatever mode was given.
 */
package com.zomato.android.zmediakit.photos.photos.view

import com.zomato.lifecycle.Observer2

class CameraResultObserver(val callback: (Any?) -> Unit, val mode: Int) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> callback(t)
            else -> callback(t)
        }
    }
}
