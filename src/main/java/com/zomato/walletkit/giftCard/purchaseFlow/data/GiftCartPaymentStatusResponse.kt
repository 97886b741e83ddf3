package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse
import java.io.Serializable

/**
 * The payment status of a gift card order. While pending, retryCount and delay (seconds) say
 * whether and when to ask again; a success may carry a title to show before its action runs.
 */
data class GiftCartPaymentStatusResponse(
    @Expose @SerializedName("status") override val status: String? = null,
    @Expose @SerializedName("message") override val message: String? = null,
    @Expose @SerializedName("order_id") override val orderID: String? = null,
    @Expose @SerializedName("retry_count") override val retryCount: Int? = null,
    @Expose @SerializedName("poll_interval") override val delay: Int? = null,
    @Expose @SerializedName("success_action") override val successAction: ActionItemData? = null,
    @Expose @SerializedName("payment_success_data") val paymentSuccessData: PaymentSuccessData? = null,
    @Expose @SerializedName("payment_failure_data") override val paymentFailureData: CartPaymentFailureData? = null,
    @Expose @SerializedName("failure_action") override val failureAction: ActionItemData? = null,
) : PaymentStatusResponse, Serializable {

    data class PaymentSuccessData(
        @Expose @SerializedName("title") val title: String? = null,
        @Expose @SerializedName("subtitle") val subtitle: String? = null,
    ) : Serializable
}
