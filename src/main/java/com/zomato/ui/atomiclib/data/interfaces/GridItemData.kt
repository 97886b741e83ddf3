package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item laid out in a grid, with rounded corners (radius in pixels).
 */
interface GridItemData {
    var cornerRadius: Int?
}
