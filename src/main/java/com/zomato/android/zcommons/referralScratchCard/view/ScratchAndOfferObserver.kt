/*
 * Passes each observed value to the callback unchanged; both branches are identical, so kind has
 * no effect.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.lifecycle.Observer2

class ScratchAndOfferObserver(val callback: (Any?) -> Unit, val kind: Int) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when(kind) {
            0 -> {
                callback(t);
            }
            else -> {
                callback(t);
            }
        }
    }
}
