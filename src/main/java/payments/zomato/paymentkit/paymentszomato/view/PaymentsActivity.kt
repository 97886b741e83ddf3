/*
 * Runs a transparent payment step and reports its outcome to the screen that launched it. onCreate
 * reads a handle and page data from the launching intent, builds PaymentsViewModel through a
 * factory, attaches one observer per LiveData, and seeds the LiveData that the handle selects, on
 * first creation only. Screens started during the flow report back through onActivityResult,
 * matched by request code. Each outcome either finishes the activity at once with a status extra
 * or goes through submitPaymentResponse and completePayment, which post the raw payload to the
 * payment methods service. Every finish path except cancel returns RESULT_OK with a "status" extra
 * of success, failed, unknown or retry.
 */
package payments.zomato.paymentkit.paymentszomato.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.cartkit.genericcartV2.CartUiObserver
import com.zomato.cartkit.genericcartV2.TargetObserverOne
import com.zomato.cartkit.genericcartV2.TargetObserverTwo
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.resPageV2.ResPageActionHandler
import com.zomato.dining.resPageV2.ResPageEventDispatcher
import com.zomato.dining.zomatoPayV3.statusPage.StatusPageObserver
import com.zomato.library.locations.address.v2.views.PaymentFlowObserver
import com.zomato.library.locations.address.v2.views.TypedLifecycleObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.AlertData
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.base.BaseTransparentActivity
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.models.PackageIntentData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.WalletInvokeFlowData
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.viewmodel.PaymentsViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel
import payments.zomato.paymentkit.wallets.AmazonPayHelper

class PaymentsActivity : BaseTransparentActivity() {

    /**
     * Assigned in onCreate before any observer is attached. onCreate throws before that point if
     * the extras or the handle are missing, so no later code reads this while it is unassigned.
     */
    lateinit var paymentsActivityViewModel: PaymentsViewModel

    internal var backButtonDialog: AlertData? = null
    /**
     * Null until onCreate runs. After that, Bundle.getBoolean gives false when the launch extras
     * have no "is_premium_checkout" key. Every completePayment call made here passes this value
     * along.
     */
    private var isPremiumCheckout: Boolean? = null

    /**
     * Request codes that onActivityResult matches. The literal codes 7997 and 7990 are matched
     * there beside these.
     */
    private val genericRequestCode = 1
    internal val paymentStatusRequestCode = 2
    private val resultStatusRequestCode = 3
    internal val bankVerificationRequestCode = 4
    internal val otpVerificationRequestCode = 5
    private val redirectionRequestCode = 6
    private val retryRequestCode = 8
    internal val walletInvokeRequestCode = 9
    companion object {
        const val DEFAULT_CODE = 0

        fun trackCompletePaymentFlow(activity: PaymentsActivity?,
                                     flowState: AppOrderTransactionMetrics.FlowState,
                                     flowType: String?,
                                     flowId: String?,
                                     response: CompletePaymentResponse? = null,
                                     errorCode: String? = null,
                                     statusCode: Int? = null,
                                     statusKey: String? = null,
                                     retryReason: String? = null,
                                     callbackResponseBody: String? = null,
                                     paymentMethodValue: String?,
                                     paymentMethodType: String?) {
            // Only some of the parameters are forwarded to the tracker: flowId is sent as flowId,
            // and the response contributes its status and message. The activity argument goes
            // unread in this body.
            PaymentTracker.trackPaymentEvent(eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
                status = PaymentTracker.toPaymentApiStatus(response?.status),
                flowState = flowState,
                paymentMethodType = PaymentTracker.toPaymentMethodType(paymentMethodType),
                flowType = PaymentTracker.toPaymentFlowType(flowType),
                customErrorMessage = response?.message,
                apiUrl = "v2/sdk/complete_payment",
                flowId = flowId,
                statusCode = statusCode,
                errorCode = errorCode,
                statusKey = statusKey,
                retryReason = retryReason,
                callbackResponseBody = callbackResponseBody,
                paymentMethodValue = paymentMethodValue)
        }

        /**
         * The complete-payment call's outcome under the payment's own ids; failures carry where and
         * why they happened.
         */
        fun trackCompletePaymentFlow(activity: PaymentsActivity?,
                                     flowState: AppOrderTransactionMetrics.FlowState,
                                     sessionId: String?,
                                     paymentId: String?,
                                     completePaymentResponse: CompletePaymentResponse? = null,
                                     statusCode: Int? = null,
                                     failureMsg: String? = null,
                                     failureLoc: String? = null,
                                     exceptionTrace: String? = null,
                                     transactionId: String? = null,
                                     referenceId: String? = null,
                                     exceptionName: String? = null) {
            // paymentId is sent as the tracking id and referenceId as the reference track id. The
            // failure fields go to the tracker's app error, API message, stack trace and class
            // name slots.
            PaymentTracker.trackPaymentEvent(eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
                status = PaymentTracker.toPaymentApiStatus(completePaymentResponse?.status),
                flowState = flowState,
                customErrorMessage = completePaymentResponse?.message,
                apiUrl = "v2/sdk/complete_payment",
                sessionId = sessionId,
                trackId = paymentId,
                transactionId = transactionId,
                referenceTrackId = referenceId,
                statusCode = statusCode,
                appError = failureLoc,
                apiErrorMessage = failureMsg,
                apiErrorStackTrace = exceptionTrace,
                apiErrorClassName = exceptionName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch ends in a finish call, a call to completePayment, or a tracking event. The
        // finish helpers below decide the result code and the status extra.
        when (requestCode) {
            walletInvokeRequestCode -> {
                // The wallet type is read from the current value of the wallet-invoke LiveData. A
                // null value or an unlisted type falls into the else branch, which only tracks the
                // event and leaves the activity open.
                when (paymentsActivityViewModel.walletInvokeFlowLiveDataAlias?.value?.walletType) {
                    "amazon_pay", "amazon_pay_later" -> {
                        // The helper's callback maps success to submitPaymentResponse, cancel to
                        // cancelAndFinish, and failure to finishWithFailure. A failure whose data
                        // is null triggers none of these.
                        AmazonPayHelper.handleResult(resultCode, data, "insufficient_balance") {
                            when (it) {
                                is AmazonPayHelper.AmazonPayResult.Success ->
                                    submitPaymentResponse(
                                        it.data, "SDKRedirectionFromAmazonPayAppSuccess", "wallet"
                                    )

                                AmazonPayHelper.AmazonPayResult.Cancelled -> cancelAndFinish()
                                is AmazonPayHelper.AmazonPayResult.Failure -> it.data?.let { it1 -> finishWithFailure(it1) }
                            }
                        }
                    }

                    "paytm" -> {
                        // The "response" extra is submitted whatever the result code is. A null
                        // extra becomes an empty payload inside submitPaymentResponse.
                        submitPaymentResponse(
                            data?.getStringExtra("response"),
                            "SDKPaytmInvokeFlowCallback",
                            "wallet"
                        )
                    }
                    "ppi_wallet" -> {
                        if (resultCode == Activity.RESULT_OK) {
                            submitPaymentResponse(
                                data?.getStringExtra(""),
                                "SDKRedirectionFromPpiWalletRechargeSuccess",
                                "wallet"
                            )
                        } else {
                            PaymentTracker.trackEventWithOptions(12, "SDKRedirectionFromPpiWalletRechargeSuccess", "canceled by user", null, null, "insufficient_balance")
                            cancelAndFinish()
                        }
                    }
                    else -> {
                        PaymentTracker.trackEventWithOptions(
                            28,
                            "SDKWalletInvokeInvalidPaymentMethod",
                            paymentsActivityViewModel.walletInvokeFlowLiveDataAlias?.value?.walletType,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
            // Every extra is flattened into a string map and serialised to JSON. When the result
            // has no extras, the payload is an empty string. The payload then goes straight to
            // completePayment with a null flowId.
            7997 -> {
                val value = data?.extras?.toHashMap()
                val dataJsonString = if (value != null) BaseGsonParser.getGson(
                    AdapterFactoryTypes.APP,
                    "payments"
                ).toJson(value) else ""
                // track_id and flow_type must be present in the launching intent's extras. The !!
                // makes this branch throw if either is missing.
                val trackId = this.intent.extras?.getString("track_id")!!
                val flowType = this.intent.extras?.getString("flow_type")!!
                PaymentTracker.trackEventWithOptions(24, "SDKRedirectionFromUPIAppSuccess", trackId, dataJsonString, null, null)
                completePayment(
                    isPremiumCheckout,
                    trackId, dataJsonString, flowType, null,
                    "upi"
                )
            }
            7990 -> {
                // The track id falls back to an empty string here and is used only for tracking.
                val trackId = this.intent.extras?.getString("track_id", "")
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val paymentDataJson = data?.getStringExtra("paymentDataJson")
                        // The event records "EMPTY_DATA" when no result intent came back. If no
                        // result intent came back, the paymentDataJson value is also null, and
                        // submitPaymentResponse then sends an empty payload.
                        PaymentTracker.trackEventWithOptions(24, "SDKUpiGpayPaymentSuccess", trackId, if (data == null) "EMPTY_DATA" else null, null, null)
                        submitPaymentResponse(paymentDataJson, "SDKRedirectionFromUPIAppSuccess", "upi")
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancel is still submitted to the server rather than ending the flow,
                        // as a JSON object such as {"error":"0"}.
                        val jsonData = JSONObject()
                        jsonData.put("error", "0")
                        submitPaymentResponse(jsonData.toString(), "SDKRedirectionFromUPIAppSuccess", "upi")
                        PaymentTracker.trackEventWithOptions(28, "SDKUpiGpayPaymentCancelled", trackId, null, null, null)
                    }
                    // When the result intent lacks "errorCode", the value defaults to 8, giving
                    // {"error":8}. With no result intent at all, JSONObject.put receives null and
                    // leaves the key out, so "{}" is sent.
                    1 -> {
                        val jsonData = JSONObject()
                        jsonData.put("error", data?.getIntExtra("errorCode", 8))
                        submitPaymentResponse(jsonData.toString(), "SDKRedirectionFromUPIAppSuccess", "upi")
                        PaymentTracker.trackEventWithOptions(24, "SDKUpiGpayPaymentFailed", trackId, data?.getIntExtra("errorCode", 8).toString(), null, null)
                    }
                }
            }
            // All three verification screens return a PaymentVerificationCommModel under
            // "comm_model". Its message is copied first, so the success and failure results both
            // carry it.
            bankVerificationRequestCode, otpVerificationRequestCode, redirectionRequestCode -> {
                val intent = Intent()
                data?.extras?.getSerializable("comm_model")?.let {
                    it as PaymentVerificationCommModel
                    intent.putExtra("message", it.message)
                    // status is checked before userManuallyCancelled, so a model with both flags
                    // set counts as success. A result without the model finishes with unknown
                    // status.
                    if (it.status) {
                        finishWithSuccess(intent)
                    } else if (it.userManuallyCancelled) {
                        cancelAndFinish()
                    } else {
                        finishWithFailure(intent)
                    }
                } ?: finishWithUnknownStatus(intent)
            }
            paymentStatusRequestCode -> {
                val intent = Intent()
                // The safe cast yields null when the value is absent or is not an Int, and that
                // case falls back to the result code below.
                val paymentStatus = data?.extras?.get("payment_status") as? Int

                if (paymentStatus != null) {
                    intent.putExtra("message", data?.extras?.getString("message"))
                    // Only 0, 1 and 4 are mapped, to success, failure and unknown respectively.
                    // Any other value matches no branch, and nothing is finished here.
                    when (paymentStatus) {
                        0 -> {
                            finishWithSuccess(intent)
                        }
                        1 -> {
                            finishWithFailure(intent)
                        }
                        4 -> {
                            finishWithUnknownStatus(intent)
                        }
                    }
                } else {
                    // no payment status in the result, fall back to the result code
                    when (resultCode) {
                        // 999 maps to success, and 997 to failure with the result's message. Both
                        // 100 and 998 cancel, and any other code reports unknown.
                        999 -> {
                            finishWithSuccess(intent)
                        }
                        997 -> {
                            intent.putExtra("message", data?.extras?.getString("message"))
                            finishWithFailure(intent)
                        }
                        100 -> {
                            cancelAndFinish()
                        }
                        998 -> {
                            cancelAndFinish()
                        }
                        else -> {
                            finishWithUnknownStatus(intent)
                        }
                    }
                }
            }
            // Same mapping as the fallback above, except that 100 is not treated as cancel, so it
            // ends as unknown.
            resultStatusRequestCode -> {
                val intent = Intent()
                when (resultCode) {
                    999 -> {
                        finishWithSuccess(intent)
                    }
                    997 -> {
                        intent.putExtra("message", data?.extras?.getString("message"))
                        finishWithFailure(intent)
                    }
                    998 -> {
                        cancelAndFinish()
                    }
                    else -> {
                        finishWithUnknownStatus(intent)
                    }
                }
            }
            // No message is forwarded here; each outcome gets a fresh, empty intent.
            genericRequestCode -> {
                when (resultCode) {
                    999 -> {
                        finishWithSuccess(Intent())
                    }
                    997 -> {
                        finishWithFailure(Intent())
                    }
                    else -> {
                        finishWithUnknownStatus(Intent())
                    }
                }
            }
            // The returned intent is passed upward unchanged apart from its status. A RESULT_OK
            // with no intent, or any other result code, matches nothing and leaves the activity
            // open.
            retryRequestCode -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // mark the returned result as a retry
                        if (data != null) {
                            data.putExtra("status", "retry")
                            setResult(Activity.RESULT_OK, data)
                            finish()
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        cancelAndFinish()
                    }
                }
            }
        }
    }

    /**
     * Every key is read through getString with an empty default. A key whose value is missing or
     * not a String therefore maps to that default; for example, {a="x", n=5} becomes {a="x",
     * n=""}.
     */
    private fun Bundle.toHashMap(): HashMap<String, String> {
        val map: HashMap<String, String> = HashMap()
        for (key in this.keySet()) {
            val value = this.getString(key, "")
            map[key] = value
        }
        return map
    }

    /**
     * The tracker label doubles as the flowId of the complete-payment call. For example, a wallet
     * callback passes ("{...}", its label, "wallet"), and the label is then tracked as
     * paymentMethodValue. A null response is sent as an empty payload. As in the 7997 branch,
     * track_id and flow_type must be in the launch extras.
     */
    fun submitPaymentResponse(response: String?, tracker: String, paymentType: String?) {
        val trackId = this.intent.extras?.getString("track_id")!!
        val flowType = this.intent.extras?.getString("flow_type")!!
        PaymentTracker.trackEventWithOptions(24, tracker, trackId, response, null, null)
        if (response != null) {
            completePayment(isPremiumCheckout, trackId, response, flowType, tracker, paymentType)
        } else {
            completePayment(isPremiumCheckout, trackId, "", flowType, tracker, paymentType)
        }
    }

    /**
     * Records the API-triggered flow state, then enqueues the request asynchronously and returns.
     * CompletePaymentCallback receives this activity together with the same ids, so it can finish
     * the flow when the response arrives. When PaymentKitConfig has no paymentMethodsService, only
     * the two tracking calls run.
     */
    fun completePayment(
        isPremiumCheckout: Boolean?,
        trackId: String?,
        jsonPayload: String,
        flowType:String?,
        flowId: String? = null,
        paymentType: String?
    ) {
        PaymentTracker.dispatchTracking("CompletePaymentCallStarted", null, null, trackId, null)
        PaymentsActivity.trackCompletePaymentFlow(this, AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_TRIGGERED, flowType, trackId, paymentMethodValue = flowId, paymentMethodType = paymentType)

        val service = PaymentKitConfig.paymentMethodsService
        service?.completePayment(flowType, trackId, jsonPayload)?.enqueue(CompletePaymentCallback(isPremiumCheckout, trackId, this, flowType, flowId, paymentType))
    }

    /**
     * This is the only exit that returns RESULT_CANCELED, and it carries no data intent.
     */
    fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * When the launch extras hold a Bundle under "make_payment_retry_data", the failure becomes a
     * retry result. In that case only the incoming intent's message is kept, and the track id,
     * instrument and request come from the launch data. That bundle must hold a PaymentInstrument
     * under "payment_instrument", or the non-null cast throws. The payment method request may be
     * absent.
     */
    fun finishWithFailure(intent: Intent) {
        val args = this.intent.extras
        val paymentRetryData = args?.get("make_payment_retry_data")

        if (paymentRetryData is Bundle) {
            val message = intent.getStringExtra("message")
            val thisTrackId = this.intent.extras?.getString("track_id")
            val thisPaymentInstrument: PaymentInstrument = paymentRetryData["payment_instrument"] as PaymentInstrument
            val thisPaymentRequest: PaymentMethodRequest? = paymentRetryData["payment_method_request"] as PaymentMethodRequest?

            val retryIntent = Intent().apply {
                putExtra("track_id", thisTrackId)
                putExtra("message", message)
                putExtra("payment_instrument", thisPaymentInstrument)
                putExtra("payment_method_request", thisPaymentRequest)
                // hand the retry data back with a retry status
                putExtra("status", "retry")
            }

            // A retry is reported as RESULT_OK, just like success, so callers must read the status
            // extra to tell them apart.
            setResult(Activity.RESULT_OK, retryIntent)
            finish()
        } else {
            intent.putExtra("status", "failed")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Used whenever the outcome cannot be decided, including a missing verification model and
     * unmatched result codes.
     */
    fun finishWithUnknownStatus(intent: Intent) {
        intent.putExtra("status", "unknown")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun finishWithSuccess(intent: Intent) {
        intent.putExtra("status", "success")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Going back reports an unknown status instead of a cancel. This leaves the caller to decide
     * the payment's state.
     */
    override fun onBackPressed() {
        finishWithUnknownStatus(Intent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_payments)
        val args = intent.extras
        // A missing extras bundle and a missing handle both throw, so the view model is always
        // created before the observers below are attached.
        args?.let {
            it.getString("handle")?.let { handle ->
                val pageData = args["page_data"]
                backButtonDialog = args.getSerializable("back_button_dialog") as? AlertData
                // getBoolean returns false when the key is absent, so this field is non-null from
                // here on.
                isPremiumCheckout = args.getBoolean("is_premium_checkout")

                // The factory runs only when no PaymentsViewModel exists yet for this activity.
                // After a recreation, the existing instance is returned, and the new handle and
                // page data are not used.
                paymentsActivityViewModel = ViewModelProvider(this, LambdaViewModelFactory { PaymentsViewModel(handle, pageData) }).get(
                    PaymentsViewModel::class.java)
            } ?: throw RuntimeException("[CRASH] SDK does not understand what to handle")
        } ?: throw RuntimeException("[CRASH] SDK does not understand what to handle")

        // observe the page events
        observeWithOwner(paymentsActivityViewModel.bankVerificationLiveData, this, ResPageEventDispatcher(this, 3))
        // Each observer is bound to this activity as lifecycle owner, so it receives values only
        // while the activity is active and is removed when the activity is destroyed.
        observeWithOwner(paymentsActivityViewModel.packageIntentLiveData, this, ResPageActionHandler(this, 4))
        observeWithOwner(paymentsActivityViewModel.resultLiveData, this, StatusPageObserver(this, 3))
        observeWithOwner(paymentsActivityViewModel.firstBundleLiveData, this, CartUiObserver(this, 5))
        observeWithOwner(paymentsActivityViewModel.thirdBundleLiveData, this, TargetObserverOne(this, 5))
        observeWithOwner(paymentsActivityViewModel.secondBundleLiveData, this, TargetObserverTwo(this, 6))
        observeWithOwner(paymentsActivityViewModel.voidLiveDataAlias, this, TypedLifecycleObserver(this, 3))
        observeWithOwner(paymentsActivityViewModel.walletInvokeFlowLiveDataAlias, this, PaymentFlowObserver(this, 3))
        // Seeding only on first creation means a recreated activity does not start the page again.
        // The retained view model keeps its LiveData, whose last value is delivered to the newly
        // attached observers.
        if (savedInstanceState == null) {
            with (paymentsActivityViewModel) {
                // The handle picks exactly one LiveData to seed, with savedState cast to the type
                // that LiveData holds; a mismatched type throws ClassCastException. An unlisted
                // handle seeds nothing, so no observer fires.
                when (handle) {
                    "page_bank_transfer_polling" -> bankVerificationLiveData.value = savedState as BankVerificationIM
                    "page_otp_verification" -> resultLiveData.value = savedState as Bundle
                    "page_redirection" -> thirdBundleLiveData.value = savedState as Bundle
                    "page_intent_app" -> packageIntentLiveData.value = savedState as PackageIntentData
                    "page_intent_app_not_present" -> voidLiveData.value = null
                    "page_native_otp" -> firstBundleLiveData.value = savedState as Bundle
                    "page_direct_polling" -> secondBundleLiveData.value = savedState as Bundle
                    "page_wallet_invoke" ->  walletInvokeFlowLiveData.value = savedState as WalletInvokeFlowData
                }
            }
        }
    }
}
