/*
 * Loads the booking slots page on the IO dispatcher through the injected service and wraps each
 * outcome in a success or error Resource. The postback params of each successful response are kept
 * and sent with the next call, so calls on one instance form a sequence.
 */
package com.zomato.dining.trBookingFlowV2.network

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.TrBookingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrBookingRepoImpl constructor(val fetcher: TrBookingService) : TrBookingRepository {

    // Postback params from the last response, sent along with the next request
    private var postBackParams: String? = null

    override suspend fun fetchTrBookingPage(extraParams: Map<String, Any>?): Resource<TrBookingResponse> = withContext(Dispatchers.IO) {
        try {
            val params = HashMap<String, Any>()
            postBackParams?.let { params["postback_params"] = it }
            // Extra params are added after the stored postback, so a caller's own
            // "postback_params" key overrides it.
            extraParams?.let { params.putAll(it) }
            val response = fetcher.fetchTrBookingSlots(params)
            if (response.isSuccessful) {
                // A null body clears the stored postback for the next request.
                postBackParams = response.body()?.postBackParams
                Resource.success(response.body())
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        } catch (e: Exception) {
            // Any thrown exception becomes the same generic error, and the stored postback is left
            // unchanged.
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }

    companion object
}
