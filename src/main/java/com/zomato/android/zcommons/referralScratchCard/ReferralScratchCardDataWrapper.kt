package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The rewards endpoints' answer: a status, a message when it failed, and the page. */
data class ReferralScratchCardDataWrapper(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("response") val response: ReferralScratchCardData? = null,
) : Serializable
