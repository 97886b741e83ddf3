/*
 * Handles the result of the complete-payment call in the native OTP flow. On each outcome it logs
 * a PaymentTracker event, records a tracking entry through NativeOTPRepository, then publishes the
 * result on completePaymentSuccess or completePaymentFailure. The constructor values are only
 * passed through to that logging and tracking. Every non-success path, a null response or a
 * non-2xx or bodiless reply, ends in onFailureImpl, which is the only place completePaymentFailure
 * is set.
 */
package payments.zomato.paymentkit.nativeotp.repository

import android.util.Log
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState
import com.zomato.commons.helpers.CollectionHelper
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

internal class CompletePaymentCallback(
    private val sessionId: String?,
    private val isRetryEnabled: Boolean?,
    private val orderId: String?,
    private val repository: NativeOTPRepository,
    private val referenceId: String?,
    private val transactionRef: String?,
    private val paymentMode: String?,
    private val isRetryFlow: Boolean?
) : APICallback<CompletePaymentResponse.Container2>() {

    override fun onFailureImpl(call: Call<CompletePaymentResponse.Container2>, t: Throwable?) {
        PaymentTracker.logEvent(
            "CompletePaymentCallFailed",
            Log.getStackTraceString(t),
            null,
            orderId,
            sessionId
        )
        // t is null when this is reached from onResponseImpl, so the message and exception type
        // use safe calls and may be null.
        repository.trackCompletePayment(
            FlowState.FLOW_STATE_API_FAILED,
            orderId,
            sessionId,
            referenceId,
            transactionRef,
            paymentMode,
            isRetryFlow,
            extraFailureInfo = "inside onFailureImpl",
            responseMessage = t?.message,
            exceptionData = Log.getStackTraceString(t),
            exceptionType = t?.javaClass?.canonicalName
        )
        // The signal carries no data, so observers learn only that the call failed.
        repository.completePaymentFailure.setValue(Unit)
    }

    override fun onResponseImpl(
        call: Call<CompletePaymentResponse.Container2>,
        response: Response<CompletePaymentResponse.Container2>?
    ) {
        if (response == null) {
            // A missing response is treated like a transport failure with no throwable.
            onFailureImpl(call, null)
            return
        }
        // isSuccessful means a 200–299 code. For example, a 200 whose body did not parse still
        // goes to the else branch.
        if (response.raw().isSuccessful && response.body() != null) {

            val responseBody = response.body()

            PaymentTracker.logEvent(
                "CompletePaymentCallSuccess",
                sessionId,
                CollectionHelper.booleanToString(isRetryEnabled == true),
                responseBody?.response?.status,
                orderId
            )

            // The HTTP status code is passed in the importance slot.
            repository.trackCompletePayment(
                FlowState.FLOW_STATE_API_COMPLETED,
                orderId,
                sessionId,
                referenceId,
                transactionRef,
                paymentMode,
                isRetryFlow,
                responseBody,
                importance = response.raw().code
            )

            // The inner response may still be null if the envelope lacked the "response" key, so
            // observers must handle null.
            repository.completePaymentSuccess.setValue(responseBody?.response)

        } else {
            PaymentTracker.logEvent(
                "CompletePaymentCallFailed",
                null,
                CollectionHelper.booleanToString(isRetryEnabled == true),
                orderId,
                sessionId
            )

            repository.trackCompletePayment(
                FlowState.FLOW_STATE_API_COMPLETED,
                orderId,
                sessionId,
                referenceId,
                transactionRef,
                paymentMode,
                isRetryFlow,
                response.body(),
                "Either response body is null or response code is not in range of 200-300",
                response.raw().code
            )

            // This shared failure path logs CompletePaymentCallFailed again and adds a second
            // tracking entry with FLOW_STATE_API_FAILED, so a bad HTTP reply produces two tracking
            // entries before the failure signal.
            onFailureImpl(call, null)
        }
    }

}
