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
    constructor(backgroundColor: Int, searchBarVisible: Boolean) :
        this(searchBarVisible = searchBarVisible, backgroundColor = backgroundColor)
}
