package com.zomato.library.locations

import com.zomato.library.locations.action.LocationFlowParams

/**
 * Holds the location params of each flow, keyed by flow name, for the life of the process. The
 * startup load fills it from the copy cached in preferences.
 */
object LocationFlowParamsCache {
    @JvmField
    val cachedFlowSpecificParams: HashMap<String, LocationFlowParams?> = HashMap()
}
