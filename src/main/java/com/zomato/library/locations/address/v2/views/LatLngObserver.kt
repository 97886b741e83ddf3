package com.zomato.library.locations.address.v2.views

import com.zomato.commons.ZLatLng
import com.zomato.lifecycle.Observer2

// Type 0 moves the map page's camera to the coordinates the search screen picked.
class LatLngObserver(val target: Any?, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        val latLng = value as ZLatLng? ?: return
        when (kind) {
            0 -> (target as LocationMapFragment).updateMapLocation(latLng)
        }
    }
}
