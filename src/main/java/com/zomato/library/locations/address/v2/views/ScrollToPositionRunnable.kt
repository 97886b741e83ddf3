/*
 * Scrolls the SaveAddressFragment list so that the given position sits at offset 0 when run. It
 * does nothing if the fragment is detached or its activity is finishing or destroyed.
 */
package com.zomato.library.locations.address.v2.views

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollToPositionRunnable(
    private val fragment: SaveAddressFragment,
    private val position: Int
) : Runnable {

    override fun run() {
        if (!fragment.isAdded) return

        val activity = fragment.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // GridLayoutManager extends LinearLayoutManager, so a grid gets the scroll request twice,
        // while other layout managers get none.
        fragment.binding.recyclerView.layoutManager
            .also { ((it as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)) }
            .also { ((it as? GridLayoutManager)?.scrollToPositionWithOffset(position, 0)) }
    }
}
