package com.zomato.restaurantkit.newRestaurant.v14respage.respage.track

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable

/**
 * The restaurant page's analytics events: the event name and the restaurant id first, then the
 * event's own values in order.
 */
object RestaurantPageJEventTracker {

    /** The overview tab loaded; [status] is the restaurant's status code ("1" active ... "5" shelled). */
    @JvmStatic
    fun eventOverviewPageLoaded(
        resId: String?,
        status: String?,
        var3: String?,
        var4: String?,
        var5: String?,
        var6: String?,
    ) {
        send("ResOverviewPageLoaded", resId, status, var3, var4, var5, var6)
    }

    @JvmStatic
    fun trackEvent(
        eventName: String,
        resId: String?,
        source: String?,
        var4: String? = "",
        var5: String? = "",
    ) {
        send(eventName, resId, source, var4, var5, null, null)
    }

    private fun send(
        eventName: String,
        var1: String?,
        var2: String?,
        var3: String?,
        var4: String?,
        var5: String?,
        var6: String?,
    ) {
        val builder = EventTable.builder()
        builder.eventName = eventName
        builder.var1 = var1
        builder.var2 = var2
        builder.var3 = var3
        builder.var4 = var4
        builder.var5 = var5
        builder.var6 = var6
        Jumbo.trackEvent(builder.build())
    }
}
