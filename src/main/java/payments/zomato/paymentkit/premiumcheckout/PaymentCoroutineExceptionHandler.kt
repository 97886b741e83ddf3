/*
 * Coroutine context element that wraps each uncaught coroutine exception in an Exception and sends
 * it to payment exception tracking. Its body matches PaymentCoroutineErrorHandler, and the caller
 * supplies the handler key.
 */
package payments.zomato.paymentkit.premiumcheckout

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils

class PaymentCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With no tracker set, nothing is tracked or rethrown.
        PaymentKitConfig.tracker?.let {
            PaymentsTrackingUtils.dispatchExceptionTracking(
                it,
                Exception(exception),
                null
            )
        }
    }
}
