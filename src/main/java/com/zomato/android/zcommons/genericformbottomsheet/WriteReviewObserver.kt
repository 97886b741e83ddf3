package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

/**
 * Forwards each value to the callback unchanged, whatever the selector.
 */
class WriteReviewObserver(val callback: (Any?) -> Unit, val selector: Int) : Observer2<Any?> {
    //Any data object passed from observable
    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                //Data Observer for Generic Form Bottom Sheet
                callback(value)
            }
            else -> {
                //Data Observer for Write Review Fragment
                callback(value)
            }
        }

    }

}
