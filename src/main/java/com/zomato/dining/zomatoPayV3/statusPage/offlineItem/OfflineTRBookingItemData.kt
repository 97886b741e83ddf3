/*
 * Row model for one offline booking. It holds display strings, a required booking id, a timestamp
 * defaulting to 0, and the status page data kept as a serialized string.
 */
package com.zomato.dining.zomatoPayV3.statusPage.offlineItem

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class OfflineTRBookingItemData(
    var resName: String? = null,
    var address: String? = null,
    var time: String? = null,
    var date: String? = null,
    var bookingId: String,
    var timestamp: Long = 0L,

    //Serialized status page data
    var data: String? = null
) : UniversalRvData
