package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * What a cart hands the offer wall: where the page is fetched from and its post body, the method
 * being paid with, and the payment SDK data and instrument a promo's payment handshake starts from.
 * Carts fill either the sdk data string or the SDK data object, and name the instrument either way.
 */
data class GenericPromoInitModel(
    val baseUrl: String? = null,
    val postBody: String? = null,
    val paymentDetails: PaymentDetails? = null,
    val serviceType: String? = null,
    val sdkData: String? = null,
    val instrument: PaymentInstrument? = null,
    val paymentInstrument: PaymentInstrument? = null,
    val paymentSdkData: GenericPaymentSdkData? = null,
    val cartSelectionItemList: String? = null,
) : Serializable {
    val selectedInstrument: PaymentInstrument?
        get() = instrument ?: paymentInstrument
}
