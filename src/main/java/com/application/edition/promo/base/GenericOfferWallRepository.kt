/*
 * Runs the offer-wall POST on the IO dispatcher and turns its outcome into a Resource, so callers
 * get the response body or one generic localized error and never an exception.
 */
package com.application.edition.promo.base

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OfferWallResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericOfferWallRepository @Inject constructor(
    val service: OfferWallService
) {
    suspend fun fetchData(
        endPoint: String,
        request: OfferWallRequest,
    ): Resource<OfferWallResponse> = withContext(Dispatchers.IO) {
        try {
            val data = service.fetchOffers(endPoint, request)
            // On success the body is passed through unchecked, so a Resource.success may carry a
            // null body.
            if (data.isSuccessful) {
                Resource.success(data.body())
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            // Any thrown exception, including network failures, maps to the same message as a
            // non-success HTTP status.
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
