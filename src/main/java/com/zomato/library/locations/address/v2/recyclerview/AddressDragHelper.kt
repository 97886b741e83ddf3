package com.zomato.library.locations.address.v2.recyclerview

/** The drag state of the saved-address list's row being dragged (0 when none); the drag listener reads it. */
object AddressDragHelper {
    @JvmField
    var dragState: Int = 0
}
