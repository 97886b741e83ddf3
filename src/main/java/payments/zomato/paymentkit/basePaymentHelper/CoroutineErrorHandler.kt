/*
 * Handles uncaught coroutine exceptions for BasePaymentHelperImpl. Each exception is tracked twice
 * through PaymentKitConfig.tracker: once as an exception and once as a failure dialog event with
 * its localized message. The user is then shown an error string.
 */
package payments.zomato.paymentkit.basePaymentHelper

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val impl: BasePaymentHelperImpl):AbstractCoroutineContextElement(key),CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Both tracking calls are skipped when no tracker is set, but the error is still shown
        // below.
        PaymentKitConfig.tracker?.let {
            PaymentsTrackingUtils.dispatchExceptionTracking(
                    it,
                    Exception(exception),
                    null
            )
        }

        PaymentKitConfig.tracker?.let {
            PaymentsTrackingUtils.trackPaymentFailureDialog(
                    it,
                    impl.getTrackingId(),
                    "payment_coroutine_exception_error",
                    exception.localizedMessage
            )
        }

        // UnknownHostException, thrown when a host name cannot be resolved, gets the generic error
        // text. Every other exception gets the "something went wrong" text.
        if (exception is UnknownHostException){
            impl.showError(
                    ResourceUtils.getString(R.string.error_generic)
            )
        }
        else{
            impl.showError(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
            )
        }
    }
}
