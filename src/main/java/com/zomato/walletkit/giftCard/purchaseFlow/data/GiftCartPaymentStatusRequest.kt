package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Asks for the payment status of a gift card order; retryCount is the one the last answer gave. */
data class GiftCartPaymentStatusRequest(
    @Expose @SerializedName("order_id") val orderId: String? = null,
    @Expose @SerializedName("service_type") val serviceType: String? = null,
    @Expose @SerializedName("retry_count") val retryCount: Int? = null,
    @Expose @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @Expose @SerializedName("source") val source: String? = null,
) : Serializable
