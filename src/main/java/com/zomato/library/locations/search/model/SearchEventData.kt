package com.zomato.library.locations.search.model

/**
 * The outcome of one location search, as the search model emits it and tracking reports it: on
 * success the query and how many results came back, on failure the query with the error message
 * and code.
 */
data class SearchEventData(
    val isSuccess: Boolean,
    val query: String?,
    val resultCount: Int = 0,
    val errorMessage: String? = null,
    val errorCode: String? = null
)
