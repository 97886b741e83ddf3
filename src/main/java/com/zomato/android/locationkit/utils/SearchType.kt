package com.zomato.android.locationkit.utils

/** How the location search looks places up. */
enum class SearchType {
    DEFAULT,
    PRECIZE,
    INVALID,
}
