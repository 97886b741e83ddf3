package com.zomato.library.paymentskit.models

/**
 * What a payment kit is opened for: the service type (the payment flow, e.g. "ED_DINING") and the
 * country the payment options belong to.
 */
class PaymentKitConfig(
    serviceType: String,
    countryId: String
) {
    val flowType: String = serviceType
    val country: String = countryId
}
