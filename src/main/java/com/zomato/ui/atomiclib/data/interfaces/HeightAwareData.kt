package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that keeps the height its view was last measured at, in pixels, so a rebound view can
 * take the same height before its content loads.
 */
interface HeightAwareData {
    var height: Int
}
