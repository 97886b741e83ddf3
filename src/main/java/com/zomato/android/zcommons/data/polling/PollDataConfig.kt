/*
 * Polling settings read by Gson, where the delay in seconds may come under either poll_delay or
 * polling_time; the class extends ApiActionDataWithState.
 */
package com.zomato.android.zcommons.data.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.apiaction.ApiActionDataWithState
import java.io.Serializable

data class PollDataConfig(
    @Expose @SerializedName("poll_required") val pollRequired: Int? = null,
    @Expose @SerializedName("poll_delay", alternate = ["polling_time"]) val pollDelayInSeconds: Long? = null
) : ApiActionDataWithState(), Serializable
