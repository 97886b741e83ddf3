package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item with its own corner radius, in pixels.
 */
interface CornerRadiusProvider {
    var cornerRadius: Int?
}
