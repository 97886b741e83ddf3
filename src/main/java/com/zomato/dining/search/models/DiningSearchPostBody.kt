package com.zomato.dining.search.models

import com.zomato.dining.search.data.DiningSearchAPIResponse

/**
 * A tab's search result kept from an earlier request, handed back to the page so it can show it
 * without asking again.
 */
data class DiningSearchPostBody(
    val cachedResponse: DiningSearchAPIResponse? = null,
)
