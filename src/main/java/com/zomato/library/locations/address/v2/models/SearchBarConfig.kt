package com.zomato.library.locations.address.v2.models

/**
 * How the map screen shows its search bar: hidden, at the top, or at the bottom. A null flag counts
 * as false.
 */
data class SearchBarConfig(
    val searchBarVisible: Boolean? = null,
    val searchBarOnBottom: Boolean? = null,
    val backgroundColor: Int? = null
) {
    /** A bar of the given colour, shown or not, at the top. */
    constructor(color: Int, visible: Boolean) : this(visible, null, color)
}
