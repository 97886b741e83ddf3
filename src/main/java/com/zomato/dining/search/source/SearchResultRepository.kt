package com.zomato.dining.search.source

import com.zomato.dining.search.SearchDataFetcher
import com.zomato.dining.search.viewmodels.DiningSearchViewModel

/**
 * Source of the dining search page's results; the answer goes back to the page's view model.
 */
interface SearchResultRepository {
    fun fetchSearchResults(
        searchRequestData: SearchDataFetcher.SearchRequestData,
        responseCallback: DiningSearchViewModel
    )
}
