package com.zomato.library.locations.address.v2.recyclerview

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A row of the location screens' lists; the type picks its spacing (1 is the header, 2 an
 * address field).
 */
open class LocationData(private val type: Int) : UniversalRvData {
    fun getType(): Int = type
}
