package com.zomato.library.locations.address.v2.views

import android.view.View
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import androidx.transition.TransitionManager

class LocationSelectionObserver(val target: Any, val type: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            // Kind 0 moved the map fragment through a map-mode API (isMapReady, mode, updateMapState,
            // moveToLocation) that it does not have; nothing in the tree builds this kind.
            0 -> Unit
            else -> {
                val shouldCollapse = t as Boolean
                with(target as TitleVH) {
                    // The delayed transition must start before the visibility change so that the
                    // collapse or expand animates instead of jumping.
                    TransitionManager.beginDelayedTransition(root, fadeTransition)
                    seeAllTV.visibility = if (shouldCollapse) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
