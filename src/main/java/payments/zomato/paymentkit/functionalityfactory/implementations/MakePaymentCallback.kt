/*
 * Turns the answer to a make-payment API call into exactly one MakePaymentResult for the listener,
 * on every path. Transport errors, non-2xx replies and replies without a response payload all
 * become an unknown status. Payloads whose status is "pending", "success" or "failed" map to the
 * enum constant of the same name; any other status becomes unknown. Each path also writes a
 * transaction-metrics entry through the shared ProcessPaymentHandlerImpl, and most send a tracker
 * event. All of them read from the same request and instrument fields.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.app.Activity
import android.util.Log

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics

import payments.zomato.paymentkit.makePayment.PaymentCompleteStatus
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentResult
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.flowfactory.helper.PaymentIntentBuilder
import payments.zomato.paymentkit.tracking.PaymentTracker

import retrofit2.Call
import retrofit2.Response

/**
 * Holds the request, instrument and nullable activity so both callback methods can log against the
 * same payment; activity is used only to build the pending intent.
 */
class MakePaymentCallback(
    private val paymentHandler: ProcessPaymentHandlerImpl,
    private val request: PaymentRequest,
    private val instrument: PaymentInstrument,
    private val listener: MakePaymentListener,
    private val activity: Activity?
) : APICallback<MakePayment>() {

    override fun onFailureImpl(
        call: Call<MakePayment>,
        throwable: Throwable?
    ) {
        // The message falls back to an empty string when the throwable or its message is null.
        PaymentTracker.trackSdkEvent(
            16,
            "SdkMakePaymentCallFailure",
            request.paymentsHash,
            request.amount,
            throwable?.message ?: "",
            null
        )

        // Exception name and error message come through safe calls, so a null throwable logs nulls
        // instead of throwing.
        paymentHandler.logTransactionMetrics(
            request = request,
            instrument = instrument,
            flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_FAILED,
            message = "inside onFailureImpl : makePayment",
            errorMessage = throwable?.message,
            stackTrace = Log.getStackTraceString(throwable),
            exceptionName = throwable?.javaClass?.canonicalName
        )
        // A transport failure gives the same unknown status as a non-2xx reply or an unlisted
        // status, so the listener cannot tell these apart by status alone.
        val makePaymentResult =
            MakePaymentResult(paymentStatus = PaymentCompleteStatus.unknown)
        listener.onComplete(makePaymentResult)
    }

    override fun onResponseImpl(
        call: Call<MakePayment>,
        response: Response<MakePayment>
    ) {
        // body() is null for non-2xx replies, and the inner response field may also be null, so
        // this value is nullable on both counts.
        val makePaymentResponse = response.body()?.response
        val httpResponse = response.raw()
        // Read once from the raw OkHttp response and passed to every metrics call below.
        val statusCode = httpResponse.code
        // Both checks are needed: isSuccessful covers codes 200–299, but a 200 with an empty body
        // still falls to the else branch.
        if (httpResponse.isSuccessful && makePaymentResponse != null) {
            paymentHandler.logTransactionMetrics(
                request = request,
                instrument = instrument,
                flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                response = makePaymentResponse,
                message = "makePaymentResponse is non null",
                statusCode = statusCode
            )
            // trackId is null when the payload has no transaction.
            PaymentTracker.trackEvent(
                "SdkMakePaymentCallSuccess",
                request.orderId,
                request.paymentsHash,
                makePaymentResponse.transaction?.trackId,
                makePaymentResponse.status
            )
            // The match is exact and case-sensitive, so "PENDING" or "Success" land in the else
            // branch.
            when (makePaymentResponse.status) {
                "pending" -> {
                    // Activity may be null here; the built intent is returned to the listener
                    // inside the result.
                    val pendingIntent = PaymentIntentBuilder(
                        activity,
                        makePaymentResponse,
                        request,
                        instrument
                    ).build()
                    paymentHandler.logTransactionMetrics(
                        request = request,
                        instrument = instrument,
                        response = makePaymentResponse,
                        flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_PENDING,
                        message = "inside makePaymentResponse func.",
                        statusCode = statusCode
                    )
                    // valueOf("pending") depends on a PaymentCompleteStatus constant spelled
                    // exactly "pending". Enum valueOf throws IllegalArgumentException when no name
                    // matches.
                    val pendingResult = MakePaymentResult(
                        paymentStatus = PaymentCompleteStatus.valueOf(makePaymentResponse.status),
                        pendingIntent = pendingIntent
                    )
                    listener.onComplete(pendingResult)
                }
                "success",
                "failed" -> {
                    // Both statuses share one result shape, and the server message goes in
                    // errorMessage even on success.
                    val result =
                        MakePaymentResult(
                            paymentStatus = PaymentCompleteStatus.valueOf(makePaymentResponse.status),
                            errorMessage = makePaymentResponse.message
                        )
                    // In this branch the listener is notified before the metric is written; the
                    // pending branch logs first.
                    listener.onComplete(result)
                    // The status is checked again only to choose the flow state for the metric.
                    if (makePaymentResponse.status == "success") {
                        paymentHandler.logTransactionMetrics(
                            request = request,
                            instrument = instrument,
                            response = makePaymentResponse,
                            flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_SUCCESS,
                            message = "inside makePaymentResponse func.",
                            statusCode = statusCode
                        )
                    } else if (makePaymentResponse.status == "failed") {
                        paymentHandler.logTransactionMetrics(
                            request = request,
                            instrument = instrument,
                            response = makePaymentResponse,
                            flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_FAILED,
                            message = "inside makePaymentResponse func.",
                            statusCode = statusCode
                        )
                    }
                }
                else -> {
                    // Reached for any status string not listed above.
                    paymentHandler.logTransactionMetrics(
                        request = request,
                        instrument = instrument,
                        response = makePaymentResponse,
                        flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                        message = "inside makePaymentResponse func.",
                        statusCode = statusCode
                    )
                    val makePaymentResult =
                        MakePaymentResult(PaymentCompleteStatus.unknown)
                    listener.onComplete(makePaymentResult)
                }
            }
        } else {
            // Covers, for example, HTTP 500, or HTTP 200 where the body or its response field is
            // null.
            PaymentTracker.trackEvent(
                "SdkMakePaymentCallFailure",
                request.paymentsHash,
                request.amount,
                statusCode.toString(),
                "Either response body is null or response code is not in range of 200-300"
            )

            // Logged as API_COMPLETED, not API_FAILED; the message and status code are what mark
            // this entry as an error.
            paymentHandler.logTransactionMetrics(
                request = request,
                instrument = instrument,
                response = makePaymentResponse,
                flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                message = "Either response body is null or response code is not in range of 200-300",
                statusCode = statusCode
            )
            // Ends with the same unknown status as a transport failure.
            listener.onComplete(
                MakePaymentResult(paymentStatus = PaymentCompleteStatus.unknown)
            )
        }
    }
}
