package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item that knows where it sits when its list lays it out in a grid: the curator marks grid
 * items and those of the first and last rows, so spacing and corner radii can follow the rows.
 */
interface GridPositionAware {
    var isGridItem: Boolean
    var isFirstRowItem: Boolean
    var isLastRowItem: Boolean

    // The grid's item count, its column count and this item's 1-based place in it.
    var totalGridItems: Int
    var sectionCount: Int
    var gridItemPosition: Int
}
