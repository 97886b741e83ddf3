package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import java.io.Serializable

/** Asks the offer wall page to start the payment handshake for a promo with its SDK data. */
data class TriggerPaymentHandshakeFlowRequest(
    val promoCode: String? = null,
    val paymentSdkData: String? = null,
    val isTypedPromo: Boolean = false,
) : Serializable
