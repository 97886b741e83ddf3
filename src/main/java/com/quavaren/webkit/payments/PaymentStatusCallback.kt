/*
 * Handles a payment-information lookup for the helper. On success it stores the returned
 * instrument, refreshes state and proceeds with payment. A failure result reports error 910 with
 * its reason instead. If the lookup itself fails, payment still proceeds, and a null errorMessage
 * is passed on as an empty string.
 */
package com.quavaren.webkit.payments

import payments.zomato.paymentkit.makePayment.PaymentInformationListener
import payments.zomato.paymentkit.models.PaymentInformation

class PaymentStatusCallback(val helper: WebBasePaymentHelper, val errorMessage: String?) :
    PaymentInformationListener {
    override fun onPaymentInformation(information: PaymentInformation) {
        when (information) {
            is PaymentInformation.Success -> {
                helper.paymentInstrument = information.instrument
                helper.refreshPaymentState()
                helper.proceedWithPayment(errorMessage ?: "")
            }
            is PaymentInformation.Failure -> {
                helper.sendPaymentError(
                    910,
                    information.reason
                )
            }
        }
    }

    override fun onStart() {

    }

    override fun onPaymentInformationFailed() {
        helper.proceedWithPayment(errorMessage ?: "")
    }
}
