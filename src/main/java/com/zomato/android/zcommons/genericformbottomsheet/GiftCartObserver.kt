package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

/**
 * Forwards each observed value to the callback unchanged; the selector picks between branches that
 * all do the same.
 */
class GiftCartObserver(val callback: (Any?) -> Unit, val selector: Int) : Observer2<Any?> {
    //Any data object passed from observable
    override fun onChanged(value: Any?) {
        // Any selector, known or not, ends in the same callback call.
        when (selector) {
            0 -> {
                //Data Observer for Generic Form Bottom Sheet
                callback(value)
            }

            1 -> {
                //Data Observer for Feedback Activity
                callback(value)
            }

            2 -> {
                //Data Observer for Write Review Fragment
                callback(value)
            }
            else -> {
                //Data Observer for Gift Cart View Model
                callback(value)
            }
        }
    }
}
