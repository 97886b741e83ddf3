/*
 * Hands each observed value, null included, straight to the callback; all five branches, unknown
 * kinds too, behave alike, so kind changes nothing.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.lifecycle.Observer2

class SaveAddressChatObserver(val callback: (Any?) -> Unit, val kind: Int) : Observer2<Any?> {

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
            3 -> {
                callback(t);
            }
            else -> {
                callback(t);
            }
        }
    }
}
