package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData

interface ZPayDiningStatusDataSource {
    /**
     * Loads the status page from the endpoint [url] with the request params in [map], in the
     * given [language]; [postBody] sends the params as a body rather than a query.
     */
    suspend fun fetchStatusPage(
        map: HashMap<String, String>,
        language: String,
        url: String,
        postBody: Boolean
    ): ZPayDiningStatusPageData?
}
