package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.topupwallet.view.PaymentInformationListener

/**
 * Routes a change to the target: cases 0 to 4 treat target as a Function1 taking the value, and
 * any other index treats it as a TopUpWalletActivity.
 */
class TopUpWalletPaymentObserver(val target: Any, val caseIndex: Int) : Observer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> (target as Function1<Any?, Any?>).invoke(value)
            1 -> (target as Function1<Any?, Any?>).invoke(value)
            2 -> (target as Function1<Any?, Any?>).invoke(value)
            3 -> (target as Function1<Any?, Any?>).invoke(value)
            4 -> (target as Function1<Any?, Any?>).invoke(value)
            else -> {
                val enabled = value as Boolean?
                val activity = target as TopUpWalletActivity
                // A null or false value does nothing, so only a true value starts a default-method
                // update.
                if (enabled == true) {
                    val request = DefaultPaymentMethodRequest(null, "1")
                    activity.paymentsFunctions.updateDefaultPaymentMethod(PaymentInformationListener(activity), request)
                    // Resetting the event to false keeps a repeated delivery of the same value
                    // from firing the update twice.
                    // The observed event is the VM's isAmountInputEnabled (set by the no-content retry button).
                    activity.viewModel.isAmountInputEnabledSource.setValue(false)
                }
            }
        }
    }
}
