package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The "response" envelope of a gift card payment status. */
data class GiftCartPaymentStatus(
    @Expose @SerializedName("response") val response: GiftCartPaymentStatusResponse? = null,
) : Serializable
