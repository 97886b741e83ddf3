/*
 * Adapts a function to Observer2 by passing every changed value straight to it; each kind, listed
 * or not, makes the same call.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.lifecycle.Observer2

class ForwardingObserver(
    private val function: (Any?) -> Unit,
    private val kind: Int,
) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            else -> function(t)
        }
    }
}
