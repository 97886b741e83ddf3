/*
 * Contract for the raw slots call, which returns the Retrofit response.
 */
package com.zomato.dining.trBookingFlowV2.network

import com.zomato.dining.trBookingFlowV2.TrBookingResponse
import retrofit2.Response

interface TrBookingService {
    suspend fun fetchTrBookingSlots(params: HashMap<String, Any>): Response<TrBookingResponse>
}
