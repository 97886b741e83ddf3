/*
 * Coroutine exception handler that reports uncaught failures to the configured tracker and posts
 * null to the view model's toast value. It ignores cancellations.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils

class ToastExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: PaymentsOptionsViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception !is CancellationException) {
            PaymentKitConfig.paymentsTracker?.let {
                PaymentsTrackingUtils.logException(it, Exception(exception), null)
            }
            // Unlike the error-state handler, this one leaves the screen as it is and only signals
            // a toast with no message text.
            viewModel.showToastLD.postValue(null)
        }
    }
}
