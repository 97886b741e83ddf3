package com.zomato.library.locations.address.v2.views

import android.view.View
import com.zomato.commons.ZLatLng
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import androidx.transition.TransitionManager

class LocationSelectionObserver(val target: Any, val type: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val latLng = t as ZLatLng?
                with(target as LocationMapFragment) {
                    // A null position is ignored. Otherwise the text is cleared and the map is
                    // marked ready in default mode before moving.
                    if (latLng != null) {
                        binding.ninthRow.visibility = View.GONE
                        viewmodel.locationText.value = null
                        isMapReady = true
                        mode = LocationMapFragment.DEFAULT_MODE
                        updateMapState(false)
                        moveToLocation(latLng)
                    }
                }
            }
            else -> {
                val shouldCollapse = t as Boolean
                with(target as TitleVH) {
                    // The delayed transition must start before the visibility change so that the
                    // collapse or expand animates instead of jumping.
                    TransitionManager.beginDelayedTransition(root, transition)
                    seeAllTV.visibility = if (shouldCollapse) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
