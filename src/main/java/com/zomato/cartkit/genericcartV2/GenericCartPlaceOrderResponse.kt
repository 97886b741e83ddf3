package com.zomato.cartkit.genericcartV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse
import java.io.Serializable

/**
 * The generic cart's place-order answer. Besides the order and its payment hash, it may carry an
 * action to run instead of paying (postPaymentClickAction, e.g. for a free order) and one to run
 * when placing failed.
 */
data class GenericCartPlaceOrderResponse(
    @Expose @SerializedName("status") override val status: String? = null,
    @Expose @SerializedName("message") override val message: String? = null,
    @Expose @SerializedName("order_id") override val orderID: String? = null,
    @Expose @SerializedName("payment_hash") override val paymentHash: String? = null,
    @Expose @SerializedName("payment_failure_data") override val paymentFailureData: CartPaymentFailureData? = null,
    @Expose @SerializedName("payments_config_params") override val paymentsConfigParams: String? = null,
    @Expose @SerializedName("post_payment_click_action") val postPaymentClickAction: ActionItemData? = null,
    @Expose @SerializedName("failure_action") val failureAction: ActionItemData? = null,
) : PlaceOrderResponse, Serializable
