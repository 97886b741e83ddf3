/*
 * Outer JSON envelope holding status, message and the nested claim data under "response". The
 * inner object has its own status and message keys, read separately.
 */
package com.zomato.walletkit.giftCard.giftCardClaimFragmentData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class GiftCardClaimResponseWrapper(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("response")
    val response: GiftCardClaimResponseData? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null
) : BaseTrackingData(), Serializable
