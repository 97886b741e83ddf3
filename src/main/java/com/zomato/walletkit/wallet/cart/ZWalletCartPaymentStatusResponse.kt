/*
 * Gson model of a wallet cart payment status reply. It implements PaymentStatusResponse, so it can
 * be passed wherever that type is expected, carrying status, order id, retry and polling values
 * and the success or failure actions. Every property is nullable and defaults to null, so a
 * missing key leaves it null.
 */
package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse

data class ZWalletCartPaymentStatusResponse(
    @Expose @SerializedName("status") override val status: String? = null,
    @Expose @SerializedName("message") override val message: String? = null,
    @Expose @SerializedName("deeplink") val deeplink: String? = null,
    @Expose @SerializedName("order_id") override val orderID: String? = null,
    @Expose @SerializedName("retry_count") override val retryCount: Int? = null,
    @Expose @SerializedName("poll_interval") override val delay: Int? = null,
    @Expose @SerializedName("success_action") override val successAction: ActionItemData? = null,
    @SerializedName("payment_success_data")
    @Expose
    var paymentSuccessData: PostPaymentSuccessData? = null,
    @SerializedName("payment_failure_data")
    @Expose
    override val paymentFailureData: CartPaymentFailureData? = null,
    @SerializedName("failure_action")
    @Expose
    override val failureAction: ActionItemData? = null
) : BaseTrackingData(), PaymentStatusResponse, Serializable
