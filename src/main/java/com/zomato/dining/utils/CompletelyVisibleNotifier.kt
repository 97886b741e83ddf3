/*
 * Runnable that, when run, tells the adapter to rebind one item position with a payload saying
 * whether that item is completely visible.
 */
package com.zomato.dining.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload

class CompletelyVisibleNotifier(
    private val adapter: UniversalAdapter,
    private val position: Int,
    private val visible: Boolean
) : Runnable {

    override fun run() {
        val payload = CompletelyVisiblePayload(visible)
        adapter.notifyItemChanged(position,payload)
    }
}
