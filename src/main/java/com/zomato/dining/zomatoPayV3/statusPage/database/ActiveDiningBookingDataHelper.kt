/*
 * Keeps an in-memory list of booking rows and removes one of them by the bookingId in a status
 * page payload. The removal runs in a GlobalScope coroutine whose handler passes exceptions to
 * logException, so the caller returns before the cache changes.
 */
package com.zomato.dining.zomatoPayV3.statusPage.database

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.ui.atomiclib.init.logException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ActiveDiningBookingDataHelper {

    /**
     * Null means nothing is cached; ActiveDiningBookingDao sets it back to null whenever bookings
     * are added or cleared.
     */
    var bookingCache : MutableList<ActiveDiningBookingTable>? = null

    fun deleteDiningBookingFromDB(data: ZPayDiningStatusPageData?) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception -> logException(exception) }
        GlobalScope.launch(coroutineExceptionHandler) {
            val bookingId = data?.trDetails?.bookingId
            if (bookingId != null) {
                // Removes the last cached booking with this id from a copy of the cache
                val bookings = bookingCache?.toMutableList()
                var booking: ActiveDiningBookingTable? = null
                bookings?.forEach { if (it.bookingId == bookingId) booking = it }
                booking?.let { bookings?.remove(it) }
                bookingCache = bookings
            }
        }
    }



}
