package com.zomato.library.locations.address.v2.views

import com.zomato.lifecycle.Observer2

class LocationSelectionObserver(val target: Any, val type: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        // Its kinds moved the map fragment through a map-mode API that fragment does not have
        // (0), and animated a title holder's see-all toggle (others); nothing in the tree builds
        // this observer, so every kind does nothing.
    }
}
