/*
 * Handles an observed value by caseIndex. Indexes 0 to 4 pass it to target as a one-argument
 * function. Any other index reads the value as a nullable Boolean and casts target to
 * TopUpWalletActivity. When the value is true, it builds a PaymentMethodRequest, starts the
 * payment-methods screen for a result, then sets isLoadingInstrumentsSource to false. A false or
 * null value does nothing.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class TopUpWalletRequestObserver(val target: Any, val caseIndex: Int) :
    Observer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                (target as Function1<Any?, Any?>).invoke(value)
            }

            1 -> {
                (target as Function1<Any?, Any?>).invoke(value)
            }

            2 -> {
                (target as Function1<Any?, Any?>).invoke(value)
            }

            3 -> {
                (target as Function1<Any?, Any?>).invoke(value)
            }

            4 -> {
                (target as Function1<Any?, Any?>).invoke(value)
            }

            else -> {
                val enabled = value as Boolean?
                val activity = target as TopUpWalletActivity
                if (enabled == true) {
                    val request = PaymentMethodRequest(
                        null, null, null, null, null, null, null, null,
                        "1"
                    )
                    activity.startActivityForResult(
                        activity.paymentsFunctions.getPaymentMethodsIntent(activity, request),
                        1
                    )
                    // This runs only after startActivityForResult has been called, so the loading
                    // flag clears once the screen launch is requested.
                    activity.viewModel.isLoadingInstrumentsSource.setValue(false)
                }
            }
        }
    }
}
