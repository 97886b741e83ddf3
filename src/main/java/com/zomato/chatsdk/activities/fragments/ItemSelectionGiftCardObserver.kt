/*
 * Observer that passes each emitted value unchanged to its callback; every selector value takes
 * the same path.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.lifecycle.Observer2

class ItemSelectionGiftCardObserver(val callback:(Any?) -> Unit, val selector:Int):Observer2<Any?> {
    override fun onChanged(obj: Any?) {
        when(selector){
            0 ->{
                callback(obj)
            }
            else ->{
                callback(obj)
            }
        }
    }

}
