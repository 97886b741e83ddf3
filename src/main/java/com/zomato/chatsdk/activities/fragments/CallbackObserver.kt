/*
 * Relays each value it observes to the given function; every kind value takes the same call, so
 * kind changes nothing.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.lifecycle.Observer2

class CallbackObserver(private val function: (Any?) -> Unit, private val kind : Int): Observer2<Any?> {
    override fun onChanged(obj: Any?) {
        when(kind){
            0 -> function(obj)
            1 -> function(obj)
            else -> function(obj)
        }
    }
}
