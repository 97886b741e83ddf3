package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

/**
 * Passes each observed value straight to the callback; selector changes nothing about the call.
 */
class ExperienceReviewObserver(val callback: (Any?) -> Unit, val selector: Int) : Observer2<Any?> {
    //Any data object passed from observable
    override fun onChanged(value: Any?) {
        // Every branch, the fallback included, makes the same callback call.
        when (selector) {
            0 -> {
                //Data Observer for Generic Form Bottom Sheet
                callback(value)
            }
            1 -> {
                //Data Observer for Experience Page Fragment
                callback(value)
            }
            else -> {
                //Data Observer for Write Review Fragment
                callback(value)
            }
        }

    }

}
