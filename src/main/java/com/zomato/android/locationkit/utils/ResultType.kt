package com.zomato.android.locationkit.utils

/** Where a search result came from: the app's own places or an outside provider. */
enum class ResultType {
    INTERNAL,
    EXTERNAL,
}
