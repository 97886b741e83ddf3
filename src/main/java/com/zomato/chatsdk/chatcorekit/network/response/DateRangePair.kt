/*
 * Holds a start and an end Long, and toPair wraps them in an androidx Pair.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import androidx.core.util.Pair
import java.io.Serializable

data class DateRangePair(val startDate : Long, val endDate : Long) : Serializable {
    fun toPair() : Pair<Long,Long>{
        return Pair(startDate,endDate)
    }
}
