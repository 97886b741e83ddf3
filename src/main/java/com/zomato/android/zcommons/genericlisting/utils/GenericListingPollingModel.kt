/*
 * Gson model of the server's polling settings: the seconds between polls and the maximum poll
 * count, both nullable.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GenericListingPollingModel(
    @Expose @SerializedName("polling_time") val pollingTime: Long?,
    @Expose @SerializedName("max_poll_count") val maxPollCount: Int?
) : Serializable
