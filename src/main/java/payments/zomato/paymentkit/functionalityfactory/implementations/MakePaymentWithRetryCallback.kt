/*
 * Handles the answer to a make-payment call in the retry flow. It reports each outcome to a
 * MakePaymentWithRetryListener as a variant of MakePaymentWithRetryCompleteInfo, and logs a metric
 * through ProcessPaymentHandlerImpl. A transport error yields Unknown. On a successful reply, a
 * "pending" status yields Failure carrying a built intent, "success" yields Success, and "failed"
 * yields Verification holding a RetryPaymentRequest. A non-2xx reply or a missing payload also
 * yields Verification, built from whatever fields are present. Only the pending intent carries the
 * instrument and method request back, packed in a Bundle.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.commons.helpers.CollectionHelper

import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryListener
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.flowfactory.helper.PaymentIntentBuilder
import payments.zomato.paymentkit.tracking.PaymentTracker

import retrofit2.Call
import retrofit2.Response

/**
 * Unlike MakePaymentCallback, this also takes the PaymentMethodRequest, so it can be sent back
 * with a pending intent.
 */
class MakePaymentWithRetryCallback(
    private val instrument: PaymentInstrument,
    private val paymentMethodRequest: PaymentMethodRequest,
    private val paymentHandler: ProcessPaymentHandlerImpl,
    private val paymentRequest: PaymentRequest,
    private val listener: MakePaymentWithRetryListener,
    private val activity: Activity?
) : APICallback<MakePayment>() {

    override fun onFailureImpl(
        call: Call<MakePayment>,
        throwable: Throwable?
    ) {
        // The premium-checkout flag is formatted by CollectionHelper only when it is non-null;
        // otherwise null is tracked.
        PaymentTracker.trackEvent(
            "SdkMakePaymentCallFailure",
            instrument.paymentMethodId,
            paymentRequest.isPremiumCheckout?.let { CollectionHelper.formatBoolean(it) },
            paymentRequest.orderId,
            Log.getStackTraceString(throwable)
        )
        // A null throwable leaves the error message and exception name null through the safe
        // calls.
        paymentHandler.logTransactionMetrics(
            request = paymentRequest,
            instrument = instrument,
            flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_FAILED,
            message = "inside onFailureImpl : makePaymentWithRetry",
            errorMessage = throwable?.message,
            stackTrace = Log.getStackTraceString(throwable),
            exceptionName = throwable?.javaClass?.canonicalName
        )
        // Transport errors never produce a Verification, so the listener gets no
        // RetryPaymentRequest on this path.
        listener.onComplete(MakePaymentWithRetryCompleteInfo.Unknown())
    }

    override fun onResponseImpl(
        call: Call<MakePayment>,
        response: Response<MakePayment>
    ) {
        // Built on every response, though only the pending branch uses it. putSerializable needs
        // both objects to be Serializable.
        val data = Bundle().apply {
            putSerializable("payment_instrument", instrument)
            putSerializable("payment_method_request", paymentMethodRequest)
        }
        // Nullable when the HTTP code is outside 200–299, the body is empty, or the body has no
        // response field.
        val makePaymentWithRetryResponse = response.body()?.response
        val httpResponse = response.raw()
        val statusCode = httpResponse.code
        // A 204 with an empty body fails the null check and goes to the else branch, even though
        // isSuccessful is true.
        if (httpResponse.isSuccessful && makePaymentWithRetryResponse != null) {
            paymentHandler.logTransactionMetrics(
                request = paymentRequest,
                instrument = instrument,
                flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                response = makePaymentWithRetryResponse,
                message = "makePaymentWithRetryResponse is non null",
                statusCode = statusCode
            )
            // trackId and status may be null; they are passed through as they are.
            PaymentTracker.trackEvent(
                "SdkMakePaymentCallSuccess",
                paymentRequest.orderId,
                paymentRequest.isPremiumCheckout?.let { CollectionHelper.formatBoolean(it) },
                makePaymentWithRetryResponse.transaction?.trackId,
                makePaymentWithRetryResponse.status
            )

            // Statuses are matched as exact, case-sensitive strings.
            when (makePaymentWithRetryResponse.status) {
                "pending" -> {
                    // Activity may be null here.
                    val payIntent = PaymentIntentBuilder(
                        activity,
                        makePaymentWithRetryResponse,
                        paymentRequest,
                        instrument
                    ).build()
                    // Lets whoever receives the intent recover the instrument and method request
                    // under the key make_payment_retry_data.
                    payIntent.putExtra("make_payment_retry_data", data)
                    paymentHandler.logTransactionMetrics(
                        request = paymentRequest,
                        instrument = instrument,
                        response = makePaymentWithRetryResponse,
                        flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_PENDING,
                        message = "makePaymentWithRetry flow",
                        statusCode = statusCode
                    )
                    // A pending status is reported through the Failure variant, which carries the
                    // intent, the premium-checkout info and the trackId.
                    val complete = MakePaymentWithRetryCompleteInfo.Failure(
                        payIntent,
                        makePaymentWithRetryResponse.premiumCheckoutInfo,
                        makePaymentWithRetryResponse.transaction?.trackId
                    )
                    listener.onComplete(complete)
                }
                "success" -> {
                    val success = MakePaymentWithRetryCompleteInfo.Success(
                        makePaymentWithRetryResponse.premiumCheckoutInfo,
                        makePaymentWithRetryResponse.transaction?.trackId
                    )
                    // The listener is notified before the success metric is written.
                    listener.onComplete(success)
                    paymentHandler.logTransactionMetrics(
                        request = paymentRequest,
                        instrument = instrument,
                        response = makePaymentWithRetryResponse,
                        flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_SUCCESS,
                        message = "makePaymentWithRetry flow",
                        statusCode = statusCode
                    )
                }
                "failed" -> {
                    // Here the metric is written before the listener is called, which is the
                    // reverse of the success branch.
                    paymentHandler.logTransactionMetrics(
                        request = paymentRequest,
                        instrument = instrument,
                        response = makePaymentWithRetryResponse,
                        flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_FAILED,
                        message = "makePaymentWithRetry flow",
                        statusCode = statusCode
                    )
                    // Both trackId and message may be null when the payload lacks them.
                    val retryPaymentRequest = RetryPaymentRequest(
                        trackId = makePaymentWithRetryResponse.transaction?.trackId,
                        message = makePaymentWithRetryResponse.message
                    )
                    // This is the same Verification variant the else branch builds, so a "failed"
                    // status and an HTTP error reach the listener in the same form.
                    val failure = MakePaymentWithRetryCompleteInfo.Verification(
                        retryPaymentRequest,
                        makePaymentWithRetryResponse.premiumCheckoutInfo
                    )
                    listener.onComplete(failure)
                }
            }
        } else {
            // The same event name as onFailureImpl; only the last argument tells a bad reply apart
            // from a transport error.
            PaymentTracker.trackEvent(
                "SdkMakePaymentCallFailure",
                instrument.paymentMethodId,
                paymentRequest.isPremiumCheckout?.let { CollectionHelper.formatBoolean(it) },
                paymentRequest.orderId,
                "Either response body is null or response code is not in range of 200-300"
            )
            // Logged as API_COMPLETED, not API_FAILED; the message and status code mark it as an
            // error.
            paymentHandler.logTransactionMetrics(
                request = paymentRequest,
                instrument = instrument,
                response = makePaymentWithRetryResponse,
                flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                message = "Either response body is null or response code is not in range of 200-300",
                statusCode = statusCode
            )
            // The whole payload may be null here. For example, HTTP 500 with no body gives a
            // RetryPaymentRequest whose trackId and message are both null.
            val retryPaymentRequest = RetryPaymentRequest(
                trackId = makePaymentWithRetryResponse?.transaction?.trackId,
                message = makePaymentWithRetryResponse?.message
            )
            // The premium-checkout info is also null when the payload is missing.
            val errored = MakePaymentWithRetryCompleteInfo.Verification(
                retryPaymentRequest,
                makePaymentWithRetryResponse?.premiumCheckoutInfo
            )
            listener.onComplete(errored)
        }
    }
}
