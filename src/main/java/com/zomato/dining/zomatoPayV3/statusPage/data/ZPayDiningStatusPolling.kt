package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Asks the page to fetch the status again after delayInMillis, while retries remain. */
data class ZPayDiningStatusPolling(
    @Expose @SerializedName("retry_count") val retryCount: Int? = null,
    @Expose @SerializedName("delay") val delayInMillis: Long? = null
) : Serializable
