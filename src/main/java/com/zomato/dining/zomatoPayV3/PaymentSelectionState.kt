package com.zomato.dining.zomatoPayV3

import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The payment set-up the pay cart received and the method picked from it. The cart view model and
 * its payment helpers read and write the one shared selection, so a refresh sends what was picked.
 */
class PaymentSelectionState {
    var sdkData: GenericPaymentSdkData? = null
    var instrument: PaymentInstrument? = null

    companion object {
        @JvmStatic
        val instance: PaymentSelectionState = PaymentSelectionState()

        @JvmStatic
        fun current(): PaymentSelectionState = instance
    }
}
