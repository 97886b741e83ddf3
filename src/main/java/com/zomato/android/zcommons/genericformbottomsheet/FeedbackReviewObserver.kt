package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

/**
 * Forwards each observed value to the callback as is; the selector only sorts callers into
 * identical branches.
 */
class FeedbackReviewObserver(val callback: (Any?) -> Unit, val selector: Int) : Observer2<Any?> {
    //Any data object passed from observable
    override fun onChanged(value: Any?) {
        // All four branches make the same call, so any selector value works.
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
                //Call the callback with value as data default call
                callback(value)
            }
        }
    }
}
