package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.lifecycle.Observer2

/**
 * Adapts a plain callback function to the Observer2 interface.
 */
class CallbackObserver(private val callback: (Any?) -> Unit, private val type: Int) : Observer2<Any?> {
	override fun onChanged(value: Any?) {
		// Every type forwards the value to the callback unchanged
		callback(value)
	}
}
