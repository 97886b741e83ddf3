package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The method a gift card is paid with, and the kit's payment payload once the order is placed. */
data class GiftCartPaymentInfo(
    @Expose @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @Expose @SerializedName("payment_info") var paymentInfoData: String? = null,
) : Serializable
