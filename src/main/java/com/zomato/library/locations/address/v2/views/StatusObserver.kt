package com.zomato.library.locations.address.v2.views

import com.zomato.lifecycle.Observer2

// Type 0 shows the search screen's request status as the map page's loading state.
class StatusObserver(val target: Any?, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        val status = value as Int? ?: return
        when (kind) {
            0 -> (target as LocationMapFragment).setMapLoadingState(status == STATUS_LOADING)
        }
    }

    companion object {
        const val STATUS_LOADING = 1
    }
}
