/*
 * Fetches payment info on the IO dispatcher and wraps the outcome in a Resource. Success needs a
 * non-null body whose status is STATUS_SUCCESS. Any other reply becomes an error carrying the
 * body's status message. A thrown exception becomes an error with a generic localized message.
 */
package com.application.edition.shared

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartOfferSharedRepository @Inject constructor(private val service: SharedService) {

    suspend fun fetchPromoPaymentInfo(
        url: String,
        request: FetchPaymentInfoRequest
    ): Resource<FetchPaymentInfoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.fetchPaymentInfo(url, request)
                val body = response.body()
                // Retrofit gives a null body for non-2xx replies. The error message is then null,
                // as it is when the body has no status.
                if (body != null && body.status?.status == Status.STATUS_SUCCESS) {
                    return@withContext Resource.success(body)
                }
                return@withContext Resource.error(body?.status?.message)
            } catch (e: Exception) {
                return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
