/*
 * Coroutine exception handler that wraps each uncaught coroutine exception in an Exception and
 * sends it to payment exception tracking.
 */
package payments.zomato.paymentkit.premiumcheckout

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils

class PaymentCoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With no tracker configured, the exception is neither tracked nor rethrown.
        PaymentKitConfig.tracker?.let {
            PaymentsTrackingUtils.dispatchExceptionTracking(it, Exception(exception), null)
        }
    }
}
