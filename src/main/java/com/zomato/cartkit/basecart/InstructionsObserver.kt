/*
 * Forwards every observed value, including null, unchanged to the function given at construction.
 */
package com.zomato.cartkit.basecart

import com.zomato.lifecycle.Observer2

class InstructionsObserver(private val function : (Any?)->Unit, val type : Int) : Observer2<Any?> {
    override fun onChanged(o: Any?) { function.invoke(o) }
}
