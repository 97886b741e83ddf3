package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The server's answer for a promo's payment info: whether to pick a method for it, with what data. */
data class PaymentInfoResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("payment_info") val paymentInfo: PaymentInfo? = null,
) : Serializable {

    data class PaymentInfo(
        @Expose @SerializedName("payment_sdk_data") val paymentSdkData: String? = null,
        @Expose @SerializedName("should_start_payment_selection") val shouldStartPaymentSelection: Boolean? = null,
    ) : Serializable
}
