/*
 * Handles dining SDK calls. Location search does nothing, and addDiningBooking reads a booking's
 * details on a coroutine. That coroutine runs in GlobalScope, so it isn't bound to any lifecycle,
 * and its handler logs any exception.
 */
package com.jalmevel.dining.communicator

import androidx.fragment.app.FragmentActivity
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.BaseGsonParser
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DiningSdkCommunicatorImpl {

    fun startLocationSearch(activity: FragmentActivity, config: LocationSearchActivityStarterConfig) {
        // No-op
    }

    fun addDiningBooking(pageData: ZPayDiningStatusPageData) {
        // With this handler, a failure while reading or serialising is logged instead of being
        // rethrown.
        GlobalScope.launch(CoroutineExceptionHandler { _, exception -> AppLogger.logException(exception) }) {
            // Booking details are only read; nothing is stored
            val trDetails = pageData.trDetails
            val bookingId = trDetails?.bookingId
            trDetails?.resName
            trDetails?.address
            trDetails?.time
            trDetails?.date
            trDetails?.expiryTime
            val isBookingCanceled = trDetails?.isBookingCanceled
            // Serialises a new page data that holds only offlineData, and the JSON string is not
            // kept.
            BaseGsonParser.toJson(ZPayDiningStatusPageData(offlineData = pageData.offlineData), "DiningSdk")
            if (bookingId != null) {
                isBookingCanceled == false
            }
        }
    }
}
