package com.zomato.dining.search.view

import com.zomato.lifecycle.Observer2

class LambdaObserver(val function: Function1<Any?, Unit>, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // every kind forwards the value to the wrapped function
        when (kind) {
            0 -> function(value)
            1 -> function(value)
            else -> function(value)
        }
    }
}
