package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * How many items of a section share one row of the grid.
 */
interface ReadOnlySpanLayoutConfig {
    val layoutSectionCount: Int
}
