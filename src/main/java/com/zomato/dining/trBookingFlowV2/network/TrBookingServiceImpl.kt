/*
 * Sends the slots request to the API with the caller's params and the version map from
 * NetworkUtils. It chooses the endpoint from the page type and a stored preference.
 */
package com.zomato.dining.trBookingFlowV2.network

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.trBookingFlowV2.TrBookingApi
import com.zomato.dining.trBookingFlowV2.TrBookingResponse
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity
import retrofit2.Response

open class TrBookingServiceImpl constructor(val service: TrBookingApi, val pageType: String) : TrBookingService {
    /**
     * Final, so a subclass can change only the endpoint, by overriding getSlotsUrl.
     */
    final override suspend fun fetchTrBookingSlots(params: HashMap<String, Any>): Response<TrBookingResponse> {
        return service.fetchBookingPage(getSlotsUrl(pageType), params, NetworkUtils.getVersionMap())
    }

    /**
     * The experience page type is checked first and wins over the preference; when the preference
     * is not "v2" (a missing value defaults to ""), the last endpoint is used.
     */
    open fun getSlotsUrl(pageType: String): String {
        return if (pageType == TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType) "https://api.dining.example/dining-gw/consumer/experiences/slots"
        else if (BasePreferencesManager.getString("table_reservation_page_version", "") == "v2") "https://api.dining.example/dining-gw/consumer/tr/slots"
        else "https://api.dining.example/gw/dining/tr/slots"
    }

    companion object
}
