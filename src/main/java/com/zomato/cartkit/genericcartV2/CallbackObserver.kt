/*
 * Adapts an untyped callback to Observer2. For kinds 0 to 3, each value goes to the callback if
 * the callback is a one-argument function. Any other kind treats the value as a BusEvent and sends
 * its payment completion action to a PaymentOptionsFragment's view model.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.commons.events.BusEvent
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.models.PaymentsCompletionData
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

class CallbackObserver(private val callback: Any, private val kind: Int): Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (callback as? ((Any?) -> Unit))?.invoke(value)
            }
            1 -> {
                (callback as? ((Any?) -> Unit))?.invoke(value)
            }
            2 -> {
                (callback as? ((Any?) -> Unit))?.invoke(value)
            }
            3 -> {
                (callback as? ((Any?) -> Unit))?.invoke(value)
            }
            else -> {
                // A value that is not a BusEvent throws here. A callback that is not a
                // PaymentOptionsFragment turns the event into a no-op.
                value as BusEvent
                (callback as? PaymentOptionsFragment)?.let { fragment ->
                    fragment.viewModel?.handleClickAction((value.data as? PaymentsCompletionData)?.completionActionData, null)
                }
            }
        }
    }
}
