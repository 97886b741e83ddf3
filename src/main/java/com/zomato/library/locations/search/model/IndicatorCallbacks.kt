package com.zomato.library.locations.search.model

/**
 * The outcome of one location search, as reported to tracking: on success the query and how many
 * results came back, on failure the query with the error code and message.
 */
data class IndicatorCallbacks(
    val isSuccess: Boolean,
    val query: String?,
    val resultCount: Int = 0,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
