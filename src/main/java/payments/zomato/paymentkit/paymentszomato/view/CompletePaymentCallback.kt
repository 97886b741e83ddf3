/*
 * Turns the reply to the complete-payment network call into the payment screen's outcome.
 * onResponse reads the payment status code from the body. Success and failure finish the activity
 * with the server message. Pending opens a UPI verification screen for a result. Any other code is
 * only tracked. A missing body or a failed call finishes with an unknown status. Each path first
 * dispatches a tracking event, then records a flow state through
 * PaymentsActivity.trackCompletePaymentFlow, passing the constructor's session, payment,
 * transaction and reference identifiers.
 */
package payments.zomato.paymentkit.paymentszomato.view

import android.content.Intent
import android.util.Log

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState
import com.zomato.commons.helpers.CollectionHelper

import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity

import retrofit2.Call
import retrofit2.Response

/**
 * The constructor values are used only for tracking and for building the verification screen's
 * model; isEnabled is converted to a string only when it is non-null.
 */
class CompletePaymentCallback(
    private val isEnabled: Boolean?,
    private val paymentId: String?,
    private val activity: PaymentsActivity,
    private val sessionId: String?,
    private val transactionId: String?,
    private val referenceId: String?
) : APICallback<CompletePaymentResponse.Container2>() {
    /**
     * Runs for any HTTP reply. A null body, or a body whose inner response is null, takes the else
     * branch below, not the status switch.
     */
    override fun onResponse(
        call: Call<CompletePaymentResponse.Container2>,
        response: Response<CompletePaymentResponse.Container2>
    ) {
        // Stays empty on the null-response path, so the caller then gets an unknown status with no
        // extras.
        val resultIntent = Intent()
        val apiResponse = response.body()?.response
        // The raw HTTP status, for example 200, is passed to every flow-tracking call so the
        // transport result is logged beside the payment status.
        val code = response.raw().code

        if (apiResponse != null) {
            // This event means the call returned a parsed response, whatever the payment status; a
            // null isEnabled sends null rather than a string.
            PaymentTracker.dispatchTracking(
                "CompletePaymentCallSuccess",
                null,
                isEnabled?.let { CollectionHelper.booleanToString(it) },
                response.body()?.response?.status,
                paymentId
            )

            // 0 = success, 1 = failed, 2 = pending
            when (apiResponse.getPaymentStatusCode()) {
                // Status 0 records a success flow and finishes through finishWithSuccess.
                0 -> {
                    PaymentsActivity.trackCompletePaymentFlow(
                        activity = activity,
                        flowState = FlowState.FLOW_STATE_STATUS_SUCCESS,
                        sessionId = sessionId,
                        paymentId = paymentId,
                        completePaymentResponse = apiResponse,
                        statusCode = code,
                        transactionId = transactionId,
                        referenceId = referenceId
                    )
                    // The server's message goes back to the caller under the "message" key.
                    resultIntent.putExtra("message", apiResponse.message)
                    activity.finishWithSuccess(resultIntent)
                }
                // Status 1 mirrors the success branch but records a failed flow and finishes
                // through finishWithFailure.
                1 -> {
                    PaymentsActivity.trackCompletePaymentFlow(
                        activity = activity,
                        flowState = FlowState.FLOW_STATE_STATUS_FAILED,
                        sessionId = sessionId,
                        paymentId = paymentId,
                        completePaymentResponse = apiResponse,
                        statusCode = code,
                        transactionId = transactionId,
                        referenceId = referenceId
                    )
                    resultIntent.putExtra("message", apiResponse.message)
                    activity.finishWithFailure(resultIntent)
                }
                // Status 2 does not finish the activity; the payment is handed to the verification
                // screen, whose result comes back to the activity.
                2 -> {
                    PaymentsActivity.trackCompletePaymentFlow(
                        activity = activity,
                        flowState = FlowState.FLOW_STATE_STATUS_PENDING,
                        sessionId = sessionId,
                        paymentId = paymentId,
                        completePaymentResponse = apiResponse,
                        statusCode = code,
                        transactionId = transactionId,
                        referenceId = referenceId
                    )

                    // The activity's back-button dialog becomes the verification screen's close
                    // callback.
                    val backButtonDialog = activity.backButtonDialog
                    // With a null or blank paymentId, the pending branch only tracks and launches
                    // nothing.
                    if (!paymentId.isNullOrBlank()) {
                        // A null message becomes an empty string; the model starts not accepted,
                        // with an empty OTP length and no timer.
                        val initModel = InitModel(
                            paymentId = paymentId,
                            message = apiResponse.message ?: "",
                            isAccepted = false,
                            otpLength = "",
                            closeCallback = backButtonDialog,
                            timer = null
                        )
                        val bankIntent: Intent = UPIVerificationActivity.getIntent(activity, initModel)
                        // The activity's otpVerificationRequestCode tags the result so the
                        // activity can match it to this launch.
                        activity.startActivityForResult(bankIntent, activity.otpVerificationRequestCode)
                    }
                }
                else -> {
                    // An unlisted code, for example 3, is tracked as unspecified and the activity
                    // is left open.
                    PaymentsActivity.trackCompletePaymentFlow(activity, FlowState.FLOW_STATE_STATUS_UNSPECIFIED, sessionId, paymentId, apiResponse, statusCode = code, transactionId = transactionId, referenceId = referenceId)
                }
            }
        } else {
            PaymentTracker.dispatchTracking(
                "CompletePaymentCallFailed",
                null,
                null,
                paymentId,
                null
            )
            // The HTTP call finished but nothing could be parsed, so an API-completed state is
            // logged with an explicit failure message.
            PaymentsActivity.trackCompletePaymentFlow(activity, FlowState.FLOW_STATE_API_COMPLETED, sessionId, paymentId, statusCode = code, failureMsg = "apiResponse is null", transactionId = transactionId, referenceId = referenceId)
            activity.finishWithUnknownStatus(resultIntent)
        }
    }

    /**
     * Runs when the call fails without a usable reply. throwable may be null, so each use of it is
     * null-safe.
     */
    override fun onFailed(call: Call<CompletePaymentResponse.Container2>, throwable: Throwable?) {
        PaymentTracker.dispatchTracking(
            "CompletePaymentCallFailed",
            Log.getStackTraceString(throwable),
            null,
            paymentId,
            null
        )
        // Records the exception's message, class name and stack trace under an API-failed state
        // before finishing with an unknown status.
        PaymentsActivity.trackCompletePaymentFlow(activity, FlowState.FLOW_STATE_API_FAILED, sessionId, paymentId, failureMsg = throwable?.message, failureLoc = "inside onFailureImpl", exceptionTrace = Log.getStackTraceString(throwable), transactionId = transactionId, referenceId = referenceId, exceptionName = throwable?.javaClass?.canonicalName)
        val resultIntent = Intent()
        activity.finishWithUnknownStatus(resultIntent)
    }
}
