package com.zomato.library.locations.share

import com.library.zomato.commonskit.EditionServices

class SaveSharedAddressDataFetcher {
    /**
     * The service is created once for each fetcher instance through EditionServices.
     */
    private val service: DotIndicatorProvider = EditionServices.createService(DotIndicatorProvider::class.java)
}
