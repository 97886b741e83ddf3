package com.zomato.dining.zomatoPayV3.statusPage.domain

interface ZPayDiningStatusDataSource {
    /**
     * Loads the status page for the given id and type; forceRefresh asks for fresh data rather
     * than a reused result.
     */
    suspend fun fetchStatusPage(
        map: HashMap<String, String>,
        id: String,
        type: String,
        forceRefresh: Boolean
    ): Any?
}
