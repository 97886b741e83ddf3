package com.application.edition.commons.genericForm

import com.application.edition.commons.genericListing.GenericRepository
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericFormRepository @Inject constructor(
    private val service: GenericFormService
) : GenericRepository<GenericFormListingsRequest, GenericFormListingsResponse> {

    /**
     * Runs the call on the IO dispatcher; any failure, a non-success status included, comes back
     * as an error resource (see GenericFormRepositoryFetchResults.kt).
     */
    override suspend fun fetchResults(request: GenericFormListingsRequest, url: String?): Resource<GenericFormListingsResponse> =
        withContext(Dispatchers.IO) {
            fetchResults(url, service, request)
        }
}
