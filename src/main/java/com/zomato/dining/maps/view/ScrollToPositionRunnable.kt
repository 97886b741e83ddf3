/*
 * Refreshes item 0 of the adapter with a smooth-scroll payload, unless the activity is gone or
 * finishing.
 */
package com.zomato.dining.maps.view

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR

class ScrollToPositionRunnable(val fragment: DiningMapsFragment, val position: Int?) : Runnable {
    override fun run() {
        fragment.activity?.run {
            if (!isFinishing and !isDestroyed) {
                // A null position sends a null payload, which is a full rebind of item 0.
                fragment.adapter?.notifyItemChanged(0,
                    position?.let {
                        HorizontalListVR.HorizontalVRPayload.SmoothScrollPayload(it, false)
                    }
                )
            }
        }
    }
}
