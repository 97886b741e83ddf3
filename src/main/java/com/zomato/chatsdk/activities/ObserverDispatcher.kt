package com.zomato.chatsdk.activities

import com.zomato.lifecycle.Observer2

/**
 * Any kind, including values outside 0..2, passes the value to the callback unchanged.
 */
class ObserverDispatcher(val callback: (Any?) -> Unit, val kind: Int) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        // Each kind serves a different screen's observer; all of them forward the value unchanged.
        when (kind) {
            0 -> callback(data)
            1 -> callback(data)
            2 -> callback(data)
            else -> {
                callback(data)
            }
        }
    }
}
