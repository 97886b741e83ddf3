package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data of an expandable snippet that shows a shimmer while its content loads.
 */
interface ExpandableHolder {
    var startShimmer: Boolean?
}
