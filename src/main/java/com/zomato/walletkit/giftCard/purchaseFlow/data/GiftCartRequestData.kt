package com.zomato.walletkit.giftCard.purchaseFlow.data

import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import java.io.Serializable

/**
 * What the gift card cart is opened with and sends back when fetching the cart: the card, its
 * amount and message (and video, if one was recorded), where it came from, the voucher code, and
 * the location and payment method, which the cart fills in before each fetch.
 */
data class GiftCartRequestData(
    val amount: String? = null,
    val message: String? = null,
    val cardId: String? = null,
    val source: String? = null,
    // Set by the pay button just before the cart opens.
    var videoData: Serializable? = null,
    var voucherCode: String? = null,
    var isVoucherCodeAppliedNow: Boolean? = null,
    var locationDetails: LocationDetails? = null,
    var paymentDetails: GenericPaymentSdkData? = null,
) : Serializable {

    data class LocationDetails(
        val cityId: Int? = null,
        val countryId: Int? = null,
        val currentPoiId: String? = null,
        val cellId: Long? = null,
    ) : Serializable
}
