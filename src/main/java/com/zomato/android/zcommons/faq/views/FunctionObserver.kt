/*
 * Observer that hands each changed value to the wrapped function; every type value, listed or not,
 * leads to the same call.
 */
package com.zomato.android.zcommons.faq.views

import com.zomato.lifecycle.Observer2

internal class FunctionObserver(
    private val function: (Any?) -> Unit,
    private val type: Int
) : Observer2<Any?> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> function(it)
            1 -> function(it)
            2 -> function(it)
            3 -> function(it)
            4 -> function(it)
            5 -> function(it)
            else -> function(it)
        }
    }
}
