package com.application.edition.commons.genericListing

import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface GenericRepository<A, B> {
    /**
     * Request is whatever createRequest builds; layoutTypeName may be null.
     */
    suspend fun fetch(request: A, layoutTypeName: String): Resource<B> = fetchResults(request, layoutTypeName)

    // The repositories implement the call under one name or the other; each falls back to the other.
    suspend fun fetchResults(request: A, url: String?): Resource<B> = fetch(request, url.orEmpty())
}
