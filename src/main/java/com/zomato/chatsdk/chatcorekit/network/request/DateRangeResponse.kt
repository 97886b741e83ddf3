/*
 * Gson model of a date range read from snake_case keys: start and end dates as strings, a
 * string-to-string metadata map, and an optional type that can be changed after parsing.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DateRangeResponse(
    @Expose @SerializedName("meta_data")
    val metaData: Map<String, String>,

    @Expose @SerializedName("start_date")
    val startDate: String,

    @Expose @SerializedName("end_date")
    val endDate: String,

    @Expose @SerializedName("type")
    var type: String? = null
) : Serializable
