package com.zomato.library.locations.search

import com.zomato.commons.network.models.Response

/** Fetches location lists for the search page. */
interface SearchLocationsFetcher {
    /** Gets the server's response for a location list, or why it failed. */
    interface SearchResponseCallback {
        fun onSuccess(response: Response)

        fun onFailure(t: Throwable)
    }
}
