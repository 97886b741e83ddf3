/*
 * Coroutine exception handler that reports uncaught failures to the configured tracker and the
 * error log, then switches the view model into its error state.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils

class ErrorStateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: PaymentsOptionsViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is normal coroutine shutdown, so it is neither logged nor shown as an
        // error.
        if (exception !is CancellationException) {
            PaymentKitConfig.paymentsTracker?.let {
                // Any Throwable is wrapped in Exception for the tracker, and this step is skipped
                // when no tracker is configured.
                PaymentsTrackingUtils.logException(it, Exception(exception), null)
            }
            PaymentTracker.logError(
                tag = "PaymentOptionsFragment",
                message = exception.localizedMessage,
                throwable = exception
            )
            viewModel.displayErrorState()
        }
    }
}
