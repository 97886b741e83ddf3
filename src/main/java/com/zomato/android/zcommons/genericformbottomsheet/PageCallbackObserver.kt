package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

/**
 * Forwards every value to the callback unchanged; selector only labels the caller and never
 * changes what is passed.
 */
class PageCallbackObserver(val callback: (Any?) -> Unit, val selector: Int) : Observer2<Any?> {
    //Any data object passed from observable
    override fun onChanged(value: Any?) {

        // Each branch runs the same call, so an unknown selector behaves like any listed one.
        when (selector) {
            0 -> {
                //Data Observer for Generic Form Bottom Sheet
                callback(value)
            }
            1 -> {
                //Data Observer for Experience Page Fragment
                callback(value)
            }

            2 -> {
                //Data Observer for Location Map Fragment
                callback(value)
            }
            3 -> {
                //Data Observer for Write Review Fragment
                callback(value)
            }
            else -> {
                //Data Observer for Gift Cart Fragment
                callback(value)
            }
        }

    }

}
