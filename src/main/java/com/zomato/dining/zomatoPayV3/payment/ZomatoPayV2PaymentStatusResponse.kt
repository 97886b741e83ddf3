/*
 * Gson model of the payment status reply, mapping snake_case JSON keys onto the `PaymentException`
 * properties. Through these properties the poller reads `status`, `retryCount` and `delay`
 * (seconds between polls), and the result handler reads `status` and `orderID`.
 */
package com.zomato.dining.zomatoPayV3.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentException

/**
 * All fields are nullable. Only `deeplink` lies outside `PaymentException`, so code that sees this
 * reply only as a `PaymentException` cannot read it.
 */
data class ZomatoPayV2PaymentStatusResponse(
    @Expose
    @SerializedName("status")
    override val status: String? = null,

    @Expose
    @SerializedName("message")
    override val message: String? = null,

    @Expose
    @SerializedName("deeplink")
    val deeplink: String? = null,

    @Expose
    @SerializedName("order_id")
    override val orderID: String? = null,

    @Expose
    @SerializedName("retry_count")
    override val retryCount: Int? = null,

    @Expose
    @SerializedName("poll_interval")
    override val delay: Int? = null,

    @Expose
    @SerializedName("success_action")
    override val successAction: ActionItemData? = null,

    @Expose
    @SerializedName("payment_failure_data")
    override val paymentFailureData: CartPaymentFailureData? = null,

    @Expose
    @SerializedName("failure_action")
    override val failureAction: ActionItemData? = null
) : Serializable, PaymentException
