/*
 * Runs the success action of a completed payment through the fragment's performActionItem. Null
 * completion data or a missing success action does nothing.
 */
package com.zomato.cartkit.genericcartV2

import kotlin.jvm.internal.Lambda
import payments.zomato.paymentkit.basePaymentHelper.PaymentCompletionData

internal class SetupObserversLambda8(private val fragment: GenericCartFragment) :
    Lambda<Unit>(1), (PaymentCompletionData?) -> Unit {

    override fun invoke(data: PaymentCompletionData?) {
        if (data != null) {
            val successAction = data.successAction
            if (successAction != null) {
                fragment.performActionItem(successAction)
            }
        }
    }
}
