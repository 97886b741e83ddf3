/*
 * Observer that hands each emitted value straight to its callback; selectors 0, 1 and any other
 * value all do the same thing.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.lifecycle.Observer2

class MultiFragmentObserver(val callback:(Any?) -> Unit, val selector:Int):Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when(selector){
            0 ->{
                callback(t)
            }
            1 ->{
                callback(t)
            }
            else ->{
                callback(t)
            }
        }
    }

}
