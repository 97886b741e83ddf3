package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse
import java.io.Serializable

/** The answer to placing a gift card order; a failed one may carry its own action to run. */
data class GiftPlaceOrderResponseData(
    @Expose @SerializedName("status") override val status: String? = null,
    @Expose @SerializedName("message") override val message: String? = null,
    @Expose @SerializedName("order_id") override val orderID: String? = null,
    @Expose @SerializedName("payment_hash") override val paymentHash: String? = null,
    @Expose @SerializedName("payment_failure_data") override val paymentFailureData: CartPaymentFailureData? = null,
    @Expose @SerializedName("payments_config_params") override val paymentsConfigParams: String? = null,
    @Expose @SerializedName("failure_action") val failureAction: ActionItemData? = null,
) : PlaceOrderResponse, Serializable
