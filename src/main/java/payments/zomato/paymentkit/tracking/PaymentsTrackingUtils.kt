/*
 * Holds the extension functions on a nullable PaymentsTracker that perform the actual dispatch.
 * Each one quietly does nothing when either the tracker or its callback is null. Events invoke
 * trackingMethod with five caller strings plus the global service type and a fixed literal.
 * Exceptions invoke exceptionTrackingMethod the same way, and the PaymentsTrackingUtils object
 * re-exposes these as static methods that take the tracker as their first argument.
 */
package payments.zomato.paymentkit.tracking

import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.PaymentsTracker

fun PaymentsTracker?.dispatchTrackingMethod(
    eventName: String,
    value1: String?,
    value2: String?,
    value3: String?,
    value4: String?,
) {
    // The service type is read from PaymentKitConfig at dispatch time, so a change there affects
    // later events only.
    this?.trackingMethod?.invoke(
        eventName,
        value1,
        value2,
        value3,
        value4,
        PaymentKitConfig.globalServiceType,
        "7.5.8.7",
    )
}

fun PaymentsTracker?.trackPaymentFailureDialogImpression(
    value1: String?,
    value2: String?,
    value3: String? = null,
) {
    // The event name is fixed and value4 is always null, so only three values are available to
    // callers.
    dispatchTrackingMethod("payment_failure_dialog_impression", value1, value2, value3, null)
}

fun PaymentsTracker?.dispatchExceptionTracking(
    exception: Exception,
    additionalInfo: String?,
) {
    // Only the exception and its additional info come from the caller; both trailing arguments
    // come from the kit.
    this?.exceptionTrackingMethod
        ?.invoke(exception, additionalInfo, PaymentKitConfig.globalServiceType, "7.5.8.7")
}

/** Logs a caught exception through the tracker's exception callback. */
fun PaymentsTracker?.sendFirebaseLog(
    exception: Exception,
    additionalInfo: String?,
) {
    dispatchExceptionTracking(exception, additionalInfo)
}

/** The extension functions above, as the kit's callers name them (PaymentsTrackingUtils.x(tracker, ...)). */
object PaymentsTrackingUtils {
    @JvmStatic
    fun dispatchExceptionTracking(
        tracker: PaymentsTracker?,
        exception: Exception,
        additionalInfo: String?,
    ) {
        // A null tracker is allowed here, because the extension's receiver is nullable.
        tracker.dispatchExceptionTracking(exception, additionalInfo)
    }

    @JvmStatic
    fun logException(
        tracker: PaymentsTracker?,
        exception: Exception,
        additionalInfo: String?,
    ) {
        tracker.dispatchExceptionTracking(exception, additionalInfo)
    }

    @JvmStatic
    @JvmOverloads
    fun trackPaymentFailureDialog(
        tracker: PaymentsTracker?,
        value1: String?,
        value2: String?,
        value3: String? = null,
    ) {
        tracker.trackPaymentFailureDialogImpression(value1, value2, value3)
    }
}
