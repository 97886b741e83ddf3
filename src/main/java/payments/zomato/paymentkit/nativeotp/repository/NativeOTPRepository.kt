/*
 * Sends the OTP the user typed to the payment server and records each step of that call in payment
 * tracking. completePayment logs an API-triggered event, then enqueues the request with a
 * CompletePaymentCallback that is given this repository, so the answer arrives later through that
 * callback rather than as a return value. Each outcome has a mutable holder for writers inside the
 * module and a read-only LiveData for the page, and both name the same object.
 */
package payments.zomato.paymentkit.nativeotp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.EventName
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.nativeotp.utils.ResendOtpModels
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * The native OTP page's server calls: the OTP goes to complete_payment; the answers (and the
 * resend answers) reach the page through the LiveData below, failures through the error ones.
 */
class NativeOTPRepository {

    /**
     * Internal so that module code, such as the callback handed `this`, can post to it; the posted
     * answer may be null.
     */
    internal val completePaymentSuccess = MutableLiveData<CompletePaymentResponse?>()
    /**
     * Carries Unit because observers learn only that the call failed, not why.
     */
    internal val completePaymentFailure = MutableLiveData<Unit>()
    internal val resendOtpSuccess = MutableLiveData<ResendOtpModels.ResendOtpData?>()
    /**
     * The resend failure carries an optional message for the page to show.
     */
    internal val resendOtpFailure = MutableLiveData<String?>()

    /**
     * These are the same objects as the holders above, typed read-only, so a post to a holder
     * reaches every observer of its view.
     */
    val completePaymentResponse: LiveData<CompletePaymentResponse?> = completePaymentSuccess
    val completePaymentError: LiveData<Unit> = completePaymentFailure
    val resendOtpResponse: LiveData<ResendOtpModels.ResendOtpData?> = resendOtpSuccess
    val resendOtpError: LiveData<String?> = resendOtpFailure

    /**
     * Sends the entered OTP (data, as JSON) for the payment trackId. Without a payments service
     * nothing is sent and no answer arrives.
     */
    fun completePayment(
        flowType: String?,
        trackId: String,
        data: String,
        sessionId: String?,
        isSeamlessFlow: Boolean?,
        merchantOrderId: String?,
        paymentType: String?,
        isRetryFlow: Boolean?,
        isRetryEnabled: Boolean?,
    ) {
        // Tracked before the call, so an API-triggered event is recorded even when apiService is
        // null and nothing goes out.
        PaymentTracker.trackPaymentEvent(
            eventName = EventName.EVENT_COMPLETE_PAYMENT_FLOW,
            flowState = FlowState.FLOW_STATE_API_TRIGGERED,
            sessionId = sessionId,
            isSeamlessFlow = isSeamlessFlow,
            trackId = trackId,
            orderId = merchantOrderId,
            endpointName = "v2/sdk/complete_payment",
        )
        // With a null apiService the safe-call chain stops and no callback exists, so none of the
        // LiveData ever changes. The trackId doubles as referenceId, and transactionRef starts
        // null.
        PaymentKitConfig.apiService?.completePayment(flowType, trackId, data)?.enqueue(
            CompletePaymentCallback(
                sessionId = sessionId,
                isRetryEnabled = isRetryEnabled,
                orderId = merchantOrderId,
                repository = this,
                referenceId = trackId,
                transactionRef = null,
                paymentMode = paymentType,
                isRetryFlow = isRetryFlow,
            )
        )
    }

    /** Records one step of the complete_payment call, with what went wrong when it failed. */
    internal fun trackCompletePayment(
        flowState: FlowState,
        orderId: String?,
        sessionId: String?,
        referenceId: String?,
        transactionRef: String?,
        paymentMode: String?,
        isRetryFlow: Boolean?,
        responseBody: CompletePaymentResponse.Container2? = null,
        extraFailureInfo: String? = null,
        importance: Int? = null,
        responseMessage: String? = null,
        exceptionData: String? = null,
        exceptionType: String? = null,
    ) {
        // A missing body leaves response null. The status is then mapped from null, and the
        // message falls back to responseMessage. For example, a body whose message is "Invalid
        // OTP" wins over any responseMessage passed in.
        val response = responseBody?.response
        // isRetryFlow is sent as the text "true" or "false", or null, and the HTTP importance goes
        // in as statusCode.
        PaymentTracker.trackPaymentEvent(
            eventName = EventName.EVENT_COMPLETE_PAYMENT_FLOW,
            paymentApiStatus = PaymentTracker.toPaymentApiStatus(response?.status),
            flowState = flowState,
            orderId = orderId,
            sessionId = sessionId,
            referenceTrackId = referenceId,
            transactionId = transactionRef,
            paymentMethodType = PaymentTracker.toPaymentMethodType(paymentMode),
            retryReason = isRetryFlow?.toString(),
            statusCode = importance,
            message = response?.message ?: responseMessage,
            appError = extraFailureInfo,
            apiErrorStackTrace = exceptionData,
            apiErrorClassName = exceptionType,
            endpointName = "v2/sdk/complete_payment",
        )
    }
}
