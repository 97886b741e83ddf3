/*
 * Gson model of a wallet cart place-order reply that can be used wherever a PlaceOrderResponse is
 * expected. Every property is nullable and defaults to null, so a missing key leaves it null.
 */
package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse

data class ZWalletCartPlaceOrderResponse(
    @Expose @SerializedName("status") override val status: String? = null,
    @Expose @SerializedName("message") override val message: String? = null,
    @SerializedName("order_id")
    @Expose
    override val orderID: String? = null,
    @SerializedName("payments_hash")
    @Expose
    override val paymentHash: String? = null,
    @SerializedName("payment_failure_data")
    @Expose
    override val paymentFailureData: CartPaymentFailureData? = null,
    @SerializedName("failure_action")
    @Expose
    val failureAction: ActionItemData? = null,
    @SerializedName("payments_config_params")
    @Expose
    override val paymentsConfigParams: String? = null,
) : PlaceOrderResponse, Serializable
