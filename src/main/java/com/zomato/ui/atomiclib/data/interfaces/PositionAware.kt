package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that knows its position in the list.
 */
interface PositionAware {
    var position: Int
}
