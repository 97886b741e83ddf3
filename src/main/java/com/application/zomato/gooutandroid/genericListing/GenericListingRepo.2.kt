package com.application.zomato.gooutandroid.genericListing

import com.application.edition.commons.genericListing.GenericRepository
import com.application.edition.commons.genericListing.GenericListingService
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches generic listings for the given request and endpoint url.
 */
class GenericListingRepo @Inject constructor(val service: GenericListingService) :
    GenericRepository<GenericListingsRequest, GenericListingsResponse> {
    /**
     * Held for callers; fetchResults never reads it.
     */
    var initModel: GenericListingFragment.InitModel? = null
    override suspend fun fetchResults(request: GenericListingsRequest, url: String): GenericListingsResponse {
        // The service call runs on the IO dispatcher, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.IO) {
            service.fetchGenericListings(
                url,
                request
            )
        }
    }


}
