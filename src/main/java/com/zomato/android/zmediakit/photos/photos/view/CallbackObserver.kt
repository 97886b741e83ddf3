/*
 * Observer that passes each emitted value unchanged to the callback; every type value reaches the
 * same call.
 */
package com.zomato.android.zmediakit.photos.photos.view

import com.zomato.lifecycle.Observer2

class CallbackObserver(
    private val callback: (Any?) -> Unit,
    private val type: Int
):Observer2<Any?>{
    override fun onChanged(o: Any?) {
        when(type) {
            0-> callback(o)
            1-> callback(o)
            else-> callback(o)
        }
    }

}
