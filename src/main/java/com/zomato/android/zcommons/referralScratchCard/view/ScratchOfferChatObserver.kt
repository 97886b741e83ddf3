/*
 * Forwards each observed value, null included, to the callback unchanged; every branch does the
 * same, so kind has no effect on behaviour.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.lifecycle.Observer2

class ScratchOfferChatObserver(val callback: (Any?) -> Unit, val kind: Int) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when(kind) {
            0 -> {
                callback(t);
            }
            1 -> {
                callback(t);
            }
            2 -> {
                callback(t);
            }
            else -> {
                callback(t);
            }
        }
    }
}
