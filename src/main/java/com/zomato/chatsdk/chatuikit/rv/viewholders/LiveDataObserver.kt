/*
 * Hands each observed value to the callback, cast unchecked to T.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import com.zomato.lifecycle.Observer2

class LiveDataObserver<T>(private val callback: (T) -> Unit) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        callback(value as T)
    }
}
