/*
 * Models the JSON payment-status reply for a generic cart, which Gson fills through the
 * @SerializedName keys. It implements PaymentStatusResponse, so shared payment code can read
 * status, retry count, poll delay and the success or failure actions. Deeplink, success data and
 * retry data stay specific to this cart.
 */
package com.zomato.cartkit.genericcartV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse

/**
 * Every field defaults to null, so a missing key parses as null. The JSON key poll_interval lands
 * in delay, and paymentSuccessData is a var, so it can be replaced after parsing.
 */
data class GenericCartPaymentStatusResponse(
    @Expose @SerializedName("status") override val status: String? = null,
    @Expose @SerializedName("message") override val message: String? = null,
    @Expose @SerializedName("deeplink") val deeplink: String? = null,
    @Expose @SerializedName("order_id") override val orderID: String? = null,
    @Expose @SerializedName("retry_count") override val retryCount: Int? = null,
    @Expose @SerializedName("poll_interval") override val delay: Int? = null,
    @Expose @SerializedName("success_action") override val successAction: ActionItemData? = null,
    @Expose @SerializedName("payment_success_data") var paymentSuccessData: PostPaymentSuccessData? = null,
    @Expose @SerializedName("payment_failure_data") override val paymentFailureData: CartPaymentFailureData? = null,
    @Expose @SerializedName("failure_action") override val failureAction: ActionItemData? = null,
    @Expose @SerializedName("payment_retry_data") val paymentRetryData: PaymentRetryData? = null

) : Serializable, PaymentStatusResponse {

    /**
     * isEnabled is a nullable Boolean, so a missing key (null) stays distinct from false.
     */
    data class PaymentRetryData(
        @Expose @SerializedName("is_enabled") val isEnabled: Boolean? = null

    ) : Serializable
    /**
     * Implements Serializable so it can go into a Java-serialized outer response, like
     * PaymentRetryData.
     */
    data class PostPaymentSuccessData(
        @Expose @SerializedName("title") val title: String? = null,
        @Expose @SerializedName("subtitle") val subtitle: String? = null,

    ) : Serializable
}
