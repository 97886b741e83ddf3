/*
 * Adapts a one-argument function to an observer: each branch, including else, passes the observed
 * value to the function unchanged, so the outcome is the same for any actionId.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.lifecycle.Observer2

class Function1Observer(private val function: Function1<Any?, Unit>,
                        private val actionId: Int): Observer2<Any?> {
    override fun onChanged(arg1: Any?) {
        when(actionId) {
            0 -> {
                function.invoke(arg1)
            }
            1 -> {
                function.invoke(arg1)
            }
            2 -> {
                function.invoke(arg1)
            }
            3 -> {
                function.invoke(arg1)
            }
            4 -> {
                function.invoke(arg1)
            }
            else -> {
                function.invoke(arg1)
            }
        }

    }
}
