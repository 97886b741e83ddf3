/*
 * Contract for fetching the booking page, with optional extra request params merged in by
 * implementations.
 */
package com.zomato.dining.trBookingFlowV2.network

import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.TrBookingResponse

interface TrBookingRepository {
    suspend fun fetchTrBookingPage(extraParams: Map<String, Any>?): Resource<TrBookingResponse>
}
