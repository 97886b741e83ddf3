package com.application.edition.commons.genericForm

import com.application.edition.commons.genericListing.GenericRepository
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericFormRepository @Inject constructor(
    private val service: GenericFormService
) : GenericRepository<GenericFormListingsRequest, GenericFormListingsResponse> {

    /**
     * Runs the call on the IO dispatcher and returns the raw Retrofit Response, so non-2xx
     * statuses arrive as responses rather than exceptions.
     */
    override suspend fun fetchResults(request: GenericFormListingsRequest, url: String) = withContext(Dispatchers.IO) {
        service.fetchListings(url, request)
    }
}
