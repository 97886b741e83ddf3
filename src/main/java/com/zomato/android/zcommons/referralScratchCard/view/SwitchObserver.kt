/*
 * Observer that hands each emitted value unchanged to callback; every kind, unknown ones included,
 * takes the same path, so kind never changes the result.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.lifecycle.Observer

class SwitchObserver(@JvmField val callback: (Any?) -> Any?, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                callback(data)
            }
            1 -> {
                callback(data)
            }
            2 -> {
                callback(data)
            }
            3 -> {
                callback(data)
            }
            else -> {
                callback(data)
            }
        }
    }
}
