package com.zomato.library.locations.address.v2.views

import com.zomato.lifecycle.Observer2

// Type 0 redraws the map page's points of interest from the search screen's list.
class PoiListObserver(val target: Any, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> PoiMarkerObserver(target, 0).onChanged(value)
        }
    }
}
