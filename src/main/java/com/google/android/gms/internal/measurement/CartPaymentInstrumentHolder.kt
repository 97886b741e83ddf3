package com.google.android.gms.internal.measurement

import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * App code the shrinker placed in this package: the payment instrument chosen on the generic cart,
 * kept for the cart's requests and the payment helper.
 */
object CartPaymentInstrumentHolder {
    /** Null until the cart's payment helper has chosen an instrument. */
    @JvmField
    var instrument: PaymentInstrument? = null
}
