package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import java.io.Serializable
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The promo picked on the offer wall, returned to the cart: its code, the payment SDK data of its
 * handshake, and the instrument the handshake chose with where that change came from.
 */
data class CommonSelectedPromoModel(
    val promoCode: String? = null,
    val paymentSdkData: String? = null,
    val paymentInstrument: PaymentInstrument? = null,
    val paymentMethodChangeSource: String? = null,
    val paymentMethodChangeSubSource: String? = null,
) : Serializable
