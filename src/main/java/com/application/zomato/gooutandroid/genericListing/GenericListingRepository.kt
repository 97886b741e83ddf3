package com.application.zomato.gooutandroid.genericListing

import com.application.edition.commons.genericListing.GenericListingService
import com.application.edition.commons.genericListing.GenericRepository
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import com.zomato.commons.network.Resource
import javax.inject.Inject

/**
 * The generic listing screen's repository. The screen's init model is set after construction (it
 * decides GET or POST), so each call is made through a GenericListingRepo built for the current one.
 */
class GenericListingRepository @Inject constructor(
    private val service: GenericListingService,
) : GenericRepository<GenericListingsRequest, GenericListingsResponse> {
    var initModel: GenericListingFragment.InitModel? = null

    override suspend fun fetchResults(
        request: GenericListingsRequest,
        url: String?,
    ): Resource<GenericListingsResponse> = GenericListingRepo(service, initModel).fetchResults(url, request)
}
