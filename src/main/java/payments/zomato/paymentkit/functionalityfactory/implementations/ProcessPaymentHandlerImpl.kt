/*
 * Builds and sends the make-payment request. MakePaymentParamsBuilder supplies the base fields,
 * and buildFormBody adds the caller's init headers and extra JSON parameters to them.
 * buildPaymentHeaders adds HTTP headers based on which apps are installed on the device. Each
 * entry point then logs tracking events and enqueues the call on
 * PaymentKitConfig.paymentMethodsService with a callback that receives the Activity. The two entry
 * points differ in listener type, callback class and tracking arguments; only the non-retry path
 * calls onStart. If the service is null, no request is sent, but tracking (and onStart, in the
 * plain path) has already run.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.app.Activity
import android.content.pm.PackageManager
import com.amazon.android.amazonpay.api.AmazonPaySdk
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest
import com.google.gson.JsonObject
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ListUtils
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.PaymentMethodSets
import payments.zomato.paymentkit.common.PaymentUtils
import payments.zomato.paymentkit.functionalityfactory.helpers.MakePaymentParamsBuilder
import payments.zomato.paymentkit.functionalityfactory.interfaces.ProcessPaymentHandler
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryListener
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.UpiSdkAppsHelper
import payments.zomato.paymentkit.paymentszomato.utils.addField
import payments.zomato.paymentkit.paymentszomato.utils.getPaytmAppVersion
import payments.zomato.paymentkit.tracking.PaymentTracker

class ProcessPaymentHandlerImpl : ProcessPaymentHandler {
    companion object {
        /**
         * The headers depend only on the instrument's paymentMethodType. App-checkout methods get
         * the payment-app and UPI SDK lists, and "wallet" gets the installed wallet packages and
         * the Paytm version. Any other type gets an empty map, which is still sent.
         */
        fun buildPaymentHeaders(
            instrument: PaymentInstrument,
            activity: Activity
        ): HashMap<String, String> {
            val headers = HashMap<String, String>()
            if (PaymentMethodSets.appCheckoutMethods.contains(instrument.paymentMethodType)) {
                headers["X-PAYMENTS-APPS"] =
                    PaymentUtils.getPaymentApps(activity.applicationContext)
                headers["X-PAYMENTS-UPI-SDK-APPS"] =
                    UpiSdkAppsHelper.getUpiSdkApps(PaymentKitConfig.clientEnabled)
            }

            if (instrument.paymentMethodType == "wallet") {
                val applicationContext = activity.applicationContext
                val possibleAppPackages = listOf(
                    "net.one97.paytm",
                    "com.mobikwik_new",
                    "com.freecharge.android",
                    "com.simpl.android"
                )

                // A package is kept unless the package manager reports it as not installed
                val foundAppPackages =
                    possibleAppPackages.mapNotNull { packageName ->
                        packageName.takeIf {
                            // If any link in this safe-call chain is null, the expression gives
                            // null without throwing. The block still returns true, so the package
                            // is kept.
                            try {
                                applicationContext?.applicationContext?.packageManager
                                    ?.getPackageInfo(packageName, 0)
                                true
                            } catch (e: PackageManager.NameNotFoundException) {
                                false
                            }
                        }
                    }.toList()
                // The wallet-apps key is always set for wallets. For example, if only Paytm and
                // Simpl are found, the value is "net.one97.paytm, com.simpl.android"; if none are
                // found, it is an empty string.
                headers["X-WALLET-APPS"] = if (ListUtils.isEmpty(foundAppPackages)) ""
                else foundAppPackages.joinToString(", ")
                val paytmVersion = activity.applicationContext.getPaytmAppVersion()
                // The Paytm version header is added only when a version is returned, so the header
                // is absent when Paytm is not found.
                paytmVersion?.let { headers["X-PAYTM-APP-VERSION"] = it }
            }

            return headers
        }

        /**
         * Fields are appended in a fixed order: builder params, then init headers, optional
         * additional and forward params, config params, and finally the SDK JSON.
         * additional_params and payment_forward_params are skipped when null.
         * payments_config_params is always passed to addField, even when it is null.
         */
        fun buildFormBody(
            activity: Activity,
            initPaymentData: HashMap<String, String>,
            initPaymentHeaders: HashMap<String, String>?,
            additionalParams: String?,
            paymentsConfigParams: String?,
            paymentForwardParams: String?,
            paymentMethodSubType: String?
        ): FormBody {
            val builder = FormBody.Builder()
            initPaymentData.forEach { addField(builder, it.key, it.value) }
            // The init headers are sent here as form fields, not as HTTP headers.
            initPaymentHeaders?.forEach { addField(builder, it.key, it.value) }
            if (additionalParams != null) {
                addField(
                    builder, "additional_params",
                    additionalParams
                )
            }
            addField(builder, "payments_config_params", paymentsConfigParams)
            if (paymentForwardParams != null) {
                addField(
                    builder,
                    "payment_forward_params",
                    paymentForwardParams
                )
            }

            val jsonSdkParams = JsonObject()
            var amazonPaymentMetaDataJson: String? = null
            // Only the two Amazon Pay subtypes fetch SDK metadata; every other subtype sends
            // payments_sdk_params as "{}".
            if (paymentMethodSubType == "amazon_pay" ||
                paymentMethodSubType == "amazon_pay_later"
            ) {
                // The Amazon Pay SDK call needs a live Activity. If the Activity is finishing or
                // destroyed, both the fetch and the JSON property are skipped, and the result is
                // "{}".
                val safeActivity =
                    if (!activity.isFinishing && !activity.isDestroyed) activity else null
                safeActivity?.let {
                    // An empty instrumentId is treated the same as null, so no fetch is attempted.
                    val merchantId =
                        PaymentKitConfig.instrumentId?.takeIf { id -> id.isNotEmpty() }
                    if (merchantId != null) {
                        try {
                            val request = AmazonPayTransactionMetadataRequest(
                                hashMapOf("MERCHANT_ID" to merchantId)
                            )
                            // If this throws AmazonPayError, the exception is tracked under the
                            // subtype and the metadata stays null. The form is still built.
                            amazonPaymentMetaDataJson =
                                AmazonPaySdk.fetchPaymentMetadata2(request, safeActivity)
                        } catch (exception: AmazonPayError) {
                            PaymentTracker.trackException(paymentMethodSubType, exception)
                        }
                    }
                    // This runs even when the merchant id is missing or the fetch failed. In that
                    // case Gson stores JSON null, giving {"amazon_pay_payment_meta_data":null}.
                    jsonSdkParams.addProperty(
                        "amazon_pay_payment_meta_data",
                        amazonPaymentMetaDataJson
                    )
                }
            }

            // Always added, so the server always gets this key, with at least "{}".
            addField(
                builder, "payments_sdk_params", jsonSdkParams.toString()
            )
            return builder.build()
        }

        /**
         * Maps the request, the instrument and an optional response onto a make-payment-flow
         * tracker event. With no response, the status, flow type, transaction and URL fields are
         * derived from null. authApiOtp is true only when authTypeOtp equals 1. details goes into
         * networkDetails.
         */
        fun trackMakePaymentEvent(
            impl: ProcessPaymentHandlerImpl,
            paymentRequest: PaymentRequest,
            paymentInstrument: PaymentInstrument,
            flowState: AppOrderTransactionMetrics.FlowState,
            makePaymentResponse: MakePaymentResponse? = null,
            details: String,
            errorCode: Int? = null,
            paymentCategory: String? = null,
            paymentRequestId: String? = null,
            tokenHash: String? = null,
        ) {
            PaymentTracker.trackPaymentEvent(
                name = AppOrderTransactionMetrics.EventName.EVENT_MAKE_PAYMENT_FLOW,
                paymentApiStatus = PaymentTracker.toPaymentApiStatus(makePaymentResponse?.status),
                flowState = flowState,
                paymentMethodType = PaymentTracker.toPaymentMethodType(paymentInstrument.paymentMethodType),
                paymentMethodId = paymentInstrument.paymentMethodId,
                source = paymentRequest.paymentsHash,
                flowType = PaymentTracker.toPaymentFlowType(makePaymentResponse?.transaction?.flowType),
                orderId = paymentRequest.orderId,
                amount = paymentRequest.amount,
                transactionId = makePaymentResponse?.transaction?.trackId,
                endpoint = "v2/sdk/make_payment",
                checkoutUrl = makePaymentResponse?.transaction?.checkoutUrl,
                responseUrl = makePaymentResponse?.transaction?.responseUrl,
                resultCode = makePaymentResponse?.transaction?.message,
                authApiOtp = makePaymentResponse?.transaction?.authTypeOtp == 1,
                errorCode = errorCode,
                paymentCategory = paymentCategory,
                paymentRequestId = paymentRequestId,
                tokenHash = tokenHash,
                networkDetails = details
            )
        }
    }

    /**
     * The make-payment call's outcome for this request and instrument; failures carry the error
     * message, trace and exception class.
     */
    fun logTransactionMetrics(
        request: PaymentRequest,
        instrument: PaymentInstrument,
        flowState: AppOrderTransactionMetrics.FlowState,
        response: MakePaymentResponse? = null,
        message: String? = null,
        statusCode: Int? = null,
        errorMessage: String? = null,
        stackTrace: String? = null,
        exceptionName: String? = null,
    ) {
        // Same event and endpoint as trackMakePaymentEvent. This version reports status code,
        // message and error trace/class in place of result code, OTP flag, category, request id
        // and token hash.
        PaymentTracker.trackPaymentEvent(
            name = AppOrderTransactionMetrics.EventName.EVENT_MAKE_PAYMENT_FLOW,
            paymentApiStatus = PaymentTracker.toPaymentApiStatus(response?.status),
            flowState = flowState,
            paymentMethodType = PaymentTracker.toPaymentMethodType(instrument.paymentMethodType),
            paymentMethodId = instrument.paymentMethodId,
            source = request.paymentsHash,
            flowType = PaymentTracker.toPaymentFlowType(response?.transaction?.flowType),
            orderId = request.orderId,
            amount = request.amount,
            transactionId = response?.transaction?.trackId,
            endpoint = "v2/sdk/make_payment",
            checkoutUrl = response?.transaction?.checkoutUrl,
            responseUrl = response?.transaction?.responseUrl,
            statusCode = statusCode,
            message = message,
            apiErrorMessage = errorMessage,
            apiErrorStackTrace = stackTrace,
            apiErrorClassName = exceptionName,
        )
    }

    /**
     * Steps run in a fixed order: build params and body, build headers, notify the listener,
     * track, then enqueue. The response is delivered to makePaymentListener through
     * MakePaymentCallback. paymentMethodRequest may be null, in which case additional_params is
     * left out.
     */
    override fun processTappedItemPayment(
        context: Activity,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument,
        makePaymentListener: MakePaymentListener,
        initPaymentHeaders: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest?
    ) {
        // The params builder gets the application context. The Activity itself is still passed to
        // buildFormBody and buildPaymentHeaders, because the Amazon Pay fetch checks its lifecycle
        // state.
        val safeContext = context.applicationContext
        val processPaymentReqData =
            MakePaymentParamsBuilder(safeContext, paymentRequest, paymentInstrument)
        // This requires buildParams to return a HashMap of strings; any other map type makes the
        // cast throw before anything is sent.
        val initPaymentData = processPaymentReqData.buildParams() as HashMap<String, String>
        val makePaymentFormBody = buildFormBody(
            context,
            initPaymentData,
            initPaymentHeaders,
            paymentMethodRequest?.additionalParams,
            paymentRequest.paymentsConfigParams,
            paymentInstrument.paymentForwardParams,
            paymentInstrument.paymentMethodSubtype
        )
        val headers = buildPaymentHeaders(paymentInstrument, context)
        // onStart fires after the body is built, so any Amazon Pay metadata fetch has already
        // finished when the listener is notified.
        makePaymentListener.onStart()

        PaymentTracker.dispatchTracking(
            "SdkMakePaymentCallStarted",
            paymentInstrument.paymentMethodId,
            paymentRequest.amount,
            paymentRequest.orderId
        )

        trackMakePaymentEvent(
            this, paymentRequest, paymentInstrument, AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_TRIGGERED,
            details = "makePayment func. called"
        )

        // When paymentMethodsService is null, the safe calls skip the request and the listener
        // gets no further callback.
        PaymentKitConfig.paymentMethodsService?.makePayment(makePaymentFormBody, headers)
            ?.enqueue(
                MakePaymentCallback(
                    this, paymentRequest, paymentInstrument, makePaymentListener, context
                )
            )
    }

    /**
     * Same request building as processTappedItemPayment, but paymentMethodRequest must be
     * non-null. The listener's onStart is not called here, and the started event also carries the
     * premium-checkout flag.
     */
    override fun processTappedItemPaymentWithRetry(
        context: Activity,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument,
        makePaymentListener: MakePaymentWithRetryListener,
        initPaymentHeaders: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest
    ) {
        val safeContext = context.applicationContext
        val processPaymentReqData =
            MakePaymentParamsBuilder(safeContext, paymentRequest, paymentInstrument)
        val initPaymentData = processPaymentReqData.buildParams() as HashMap<String, String>
        val makePaymentFormBody = buildFormBody(
            context,
            initPaymentData,
            initPaymentHeaders,
            paymentMethodRequest.additionalParams,
            paymentRequest.paymentsConfigParams,
            paymentInstrument.paymentForwardParams,
            paymentInstrument.paymentMethodSubtype
        )
        val headers = buildPaymentHeaders(paymentInstrument, context)
        PaymentTracker.dispatchTracking(
            "SdkMakePaymentCallStarted", paymentInstrument.paymentMethodId,
            paymentRequest.amount, paymentRequest.orderId, paymentRequest.isPremiumCheckout?.let {
                // A null isPremiumCheckout passes null rather than a string.
                CollectionHelper.booleanToString(it)
            })

        // Positional arguments: no response yet, the details text, and a null error code.
        trackMakePaymentEvent(
            this, paymentRequest, paymentInstrument, AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_TRIGGERED,
            null,"inside makePaymentResponse func."
            , null
        )

        // The retry callback also gets the instrument and the method request, along with the
        // handler, request, listener and Activity.
        PaymentKitConfig.paymentMethodsService?.makePayment(makePaymentFormBody, headers)
            ?.enqueue(
                MakePaymentWithRetryCallback(
                    paymentInstrument,
                    paymentMethodRequest,
                    this,
                    paymentRequest,
                    makePaymentListener,
                    context
                )
            )
    }
}
