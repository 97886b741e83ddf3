/*
 * Runs one step of the bill payment flow on BasePaymentHelperImpl, and each successful step calls
 * moveTo with the next one: eligibility check, order placement, payment, then status polling.
 * MAKE_ORDER stores placeOrderResponse and MAKE_PAYMENT reads it, so that order of steps must
 * hold. Failures go to showError, showPlaceOrderError, showFailure, or an activity started with
 * request code 901 or 903. Several steps return with no feedback when the instrument or context is
 * gone.
 */
package payments.zomato.paymentkit.basePaymentHelper

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl.PayBillStep
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo.Failure
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo.Success
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo.Unknown
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo.Verification
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils

internal suspend fun BasePaymentHelperImpl.payBillStep(step: PayBillStep) {
    when (step) {
        PayBillStep.ELIGIBLE_FOR_PAYMENT -> {// fetch eligibility
            val instrument = this.paymentInstrument ?: return
            val context = contextRef.get() ?: return
            // startPayment with a pre-order request decides eligibility. A failure that carries an
            // intent goes to startForResult with code 901; without an intent, the flow stops here.
            val startPaymentResponse = paymentSdkClient?.startPayment(
                    context,
                    instrument,
                    buildPreOrderRequest()
            ) ?: return
            if (startPaymentResponse.isSuccess) {
                moveTo(PayBillStep.MAKE_ORDER)
            } else {
                startPaymentResponse.intentAction?.intent?.let {
                    startForResult(901, it)
                }
            }
        }
        PayBillStep.MAKE_ORDER -> {
            val paymentInstrument = this.paymentInstrument
                    ?: return showError(ResourceUtils.getString(R.string.something_went_wrong_generic))
            // build payment info
            val key = "payment_info"
            // A null SDK client and a null payload both fall back to the empty string. The check
            // below then tracks "payment_info_empty_error" and shows the generic error.
            val value = paymentSdkClient?.buildPaymentPayload(
                    paymentInstrument,
                    buildPreOrderRequest(),
                    environmentData
            ) ?: ""
            if (value.isEmpty()) {
                PaymentKitConfig.tracker?.let { tracker ->
                    PaymentsTrackingUtils.trackPaymentFailureDialog(
                            tracker,
                            getTrackingId(),
                            "payment_info_empty_error"
                    )
                }
                showError(ResourceUtils.getString(R.string.something_went_wrong_generic))
                return
            }
            // additional_params falls back to an empty string when genericSdkData or its value is
            // absent.
            val payloadData = hashMapOf(
                    "cart" to genericSdkData?.cart.toString(),
                    key to value,
                    "additional_params" to (genericSdkData?.additionalParams ?: "")
            )
            val response = placeOrder(payloadData)
            // Stored before the error check so that MAKE_PAYMENT can read paymentHash and
            // paymentsConfigParams from it, with empty strings when it is null.
            placeOrderResponse = response
            val availableError = getPlaceOrderError(response)
            availableError?.let {
                showPlaceOrderError(response, it)
                return
            }
            moveTo(PayBillStep.MAKE_PAYMENT)
        }
        PayBillStep.MAKE_PAYMENT -> {
            // make payment
            val paymentInstrument = this.paymentInstrument ?: return
            val context = contextRef.get() ?: return
            // PaymentCompletedListener receives the continuation, and this step waits until that
            // continuation is resumed with the SDK's outcome.
            val result: MakePaymentWithRetryCompleteInfo = suspendCancellableCoroutine { continuation ->
                paymentSdkClient?.startPaymentWithRequest(
                        context,
                        paymentInstrument,
                        buildPreOrderRequest(),
                        PostOrderPaymentRequest(getOrderId(), placeOrderResponse?.paymentHash ?: "", placeOrderResponse?.paymentsConfigParams ?: ""),
                        PaymentCompletedListener(continuation, this@payBillStep),
                        environmentData,
                        getExtraParams()
                )
            }
            // Success and Unknown both lead to polling, which then settles the final result.
            // Failure opens its intent with code 903. Verification is passed to
            // handlePaymentVerification only if the instrument is still set.
            when (result) {
                is Success, is Unknown -> moveTo(PayBillStep.POLL_FOR_STATUS)
                is Failure -> startForResult(903, result.intent)
                is Verification -> this.paymentInstrument?.let { handlePaymentVerification(it, result.retryPaymentRequest) }
            }
        }
        PayBillStep.POLL_FOR_STATUS -> {
            // poll for status
            val statusResponse = pollStatus(getOrderId()) ?: return
            // A non-success status takes the first non-null of three values: the response message,
            // the PaymentException message, or the generic error string. Success gives null and
            // skips the failure branch.
            val errorMessage = if (statusResponse.status != Resource.Status.SUCCESS) {
                statusResponse.message ?: (statusResponse.data as? PaymentException)?.message ?: ResourceUtils.getString(R.string.error_generic)
            } else null
            errorMessage?.let {
                PaymentKitConfig.tracker?.let { tracker ->
                    PaymentsTrackingUtils.trackPaymentFailureDialog(
                            tracker,
                            getTrackingId(),
                            "payment_poll_for_status_error"
                    )
                }

                val paymentException = statusResponse.data as? PaymentException
                val paymentFailureData =paymentException?.paymentFailureData

                // When the exception carries failure data, its subtitle and title replace the
                // plain message and the default title.
                showFailure(
                        action = paymentException?.failureAction,
                        failureMessage = paymentFailureData?.subtitle1?.text
                                ?: it,
                        failureTitle = paymentFailureData?.title?.text
                )
                return
            }

            // for success:
            paymentInProgress = false
            // Even on success, the data goes to handlePaymentError, which receives null when the
            // data is not a PaymentException.
            handlePaymentError(statusResponse.data as? PaymentException)
        }
        else -> return
    }
}
