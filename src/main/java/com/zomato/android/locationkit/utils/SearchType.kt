package com.zomato.android.locationkit.utils

/** How the location search looks places up. */
enum class SearchType {
    DEFAULT,
    PRECIZE,
    INVALID;

    /** The label the search API gets for this type. */
    val locationSearchType: String
        get() = name.lowercase()
}
