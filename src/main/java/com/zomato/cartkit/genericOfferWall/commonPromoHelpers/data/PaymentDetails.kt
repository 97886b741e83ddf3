package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The method the cart pays with, sent with the offer wall request so offers match it. */
data class PaymentDetails(
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @Expose @SerializedName("payment_method_type_for_promo") val paymentMethodTypeForPromo: String? = null,
) : Serializable
