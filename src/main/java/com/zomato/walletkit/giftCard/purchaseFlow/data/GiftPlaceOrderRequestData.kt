package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Places a gift card order: the card, its amount and message, the payment, voucher and location. */
data class GiftPlaceOrderRequestData(
    @Expose @SerializedName("amount") val amount: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("card_id") val cardId: String? = null,
    @Expose @SerializedName("payment_info") val paymentInfo: GiftCartPaymentInfo? = null,
    @Expose @SerializedName("source") val source: String? = null,
    @Expose @SerializedName("voucher_code") val voucherCode: String? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("is_voucher_code_applied") val isVoucherCodeApplied: Boolean? = null,
    @Expose @SerializedName("location_details") val locationDetails: GiftCartRequestData.LocationDetails? = null,
    @Expose @SerializedName("video_data") val videoData: Serializable? = null,
) : Serializable
