package com.application.edition.commons.genericListing

import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface GenericRepository<A : UniversalRvData, B> {
    /**
     * Request is whatever createRequest builds; layoutTypeName may be null.
     */
    suspend fun fetch(request: B, layoutTypeName: String?): Resource<A>
}
