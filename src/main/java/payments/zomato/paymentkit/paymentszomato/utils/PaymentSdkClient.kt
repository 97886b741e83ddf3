/*
 * Wraps a process-wide payment configuration held in PaymentKitConfig and drives the payment
 * screens and flows around it. The constructor sends an SDK init request, and its callback writes
 * flags and ids from the response into PaymentKitConfig. It may also create the payments client
 * and run its initWithConfig health check, and it sets up the instrument library once. Every
 * public method first calls ensureSdkInitialized, which feeds the constructor values back into
 * PaymentKitConfig. The payment methods copy pre-order and post-order request fields into a
 * PaymentRequest and pass it to FormBodyUtils.functionalityFactory. The intent helpers build
 * launches for the options and retry screens, and the parse helpers read results back from
 * returned intents.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.PaymentsTracker
import payments.zomato.paymentkit.common.TokenFetcher
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryListener
import payments.zomato.paymentkit.makePayment.PaymentFlowListener
import payments.zomato.paymentkit.makePayment.PaymentResult
import payments.zomato.paymentkit.makePayment.PromoPaymentListener
import payments.zomato.paymentkit.models.EnvironmentData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.models.initializesdk.InitResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.NetworkResponse
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.retry.TransparentBottomSheetActivity
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import retrofit2.Call
import retrofit2.Response

/**
 * Open so callers can subclass it. serviceType, countryId, accessToken, accessTokenFetcher,
 * tracker, companyId and secondaryId are held so that each ensureSdkInitialized call passes the
 * same values again.
 */
open class PaymentSdkClient(
    ctx: Context,
    private val serviceType: String,
    private val countryId: String,
    private val accessToken: String,
    private val accessTokenFetcher: TokenFetcher,
    private val tracker: PaymentsTracker? = null,
    environmentData: EnvironmentData? = null,
    useSecondaryInit: Boolean = false,
    private val companyId: String,
    private val secondaryId: String? = null
) {
    /**
     * Holding the application context keeps this client from tying its lifetime to the calling
     * Activity. The raw ctx is still captured by the init callback for the instrument setup.
     */
    private val appContext = ctx.applicationContext
    /**
     * Decided once, at construction: environmentData is kept only if PaymentKitConfig.communicator
     * was already set, otherwise null is passed to initialize from then on.
     */
    private val environmentData: EnvironmentData? =
        if (PaymentKitConfig.communicator != null) environmentData else null

    /**
     * Builds the init callback first, then initializes the config, then sends the request. If
     * paymentMethodsService is null, the safe call skips the request and neither callback method
     * ever runs.
     */
    init {
        // Both outcomes end in tracking. Only onResponse changes global state, and only when the
        // body carries a value.
        val apiCallback: APICallback<NetworkResponse<InitResponse>> =
            object : APICallback<NetworkResponse<InitResponse>>() {
                override fun onResponse(
                    call: Call<NetworkResponse<InitResponse>>?,
                    response: Response<NetworkResponse<InitResponse>>?
                ) {
                    // A null response, a null body or a null value all count as failure and go to
                    // onFailed below with no throwable.
                    val result = response?.body()?.value
                    if (result != null) {
                        PaymentTracker.trackEvent("SDKInitCallSuccess")
                        // A null flag leaves clientFlag and the client untouched. True creates the
                        // client only when none exists yet. False keeps any existing client but
                        // sets clientFlag to false, which later skips initWithConfig.
                        val shouldUseGpayIsReadyToPay = result.shouldUseGpayIsReadyToPay
                        if (shouldUseGpayIsReadyToPay != null) {
                            if (PaymentKitConfig.paymentsClient == null) {
                                if (shouldUseGpayIsReadyToPay) {
                                    PaymentKitConfig.paymentsClient =
                                        com.google.android.apps.nbu.paisa.inapp.client.api.Wallet.getPaymentsClient()
                                }
                            }
                            PaymentKitConfig.clientFlag = shouldUseGpayIsReadyToPay
                        }

                        // appContext already holds an application context, so this resolves to the
                        // same kind of context.
                        val applicationContext = appContext.applicationContext

                        val initWithConfigJson = result.gpaySdkConfigurationString
                        // A null or empty string counts as invalid without parsing. A non-empty
                        // string is valid only if Gson parses it without a JsonParseException.
                        val isValidJson = if (!TextUtils.isEmpty(initWithConfigJson)) {
                            try {
                                JsonParser().parse(initWithConfigJson)
                                true
                            } catch (e: JsonParseException) {
                                false
                            }
                        } else {
                            false
                        }

                        // The health check needs three things: valid JSON, clientFlag set to true,
                        // and a client present. Invalid JSON is still tracked as json_invalid,
                        // with the raw string, even when clientFlag is false.
                        if (isValidJson) {
                            if (PaymentKitConfig.clientFlag == true) {
                                val client = PaymentKitConfig.paymentsClient
                                if (client != null) {
                                    try {
                                        // initWithConfigJson is the Google Pay SDK configuration json
                                        val initWithConfigTask = client.initWithConfig(
                                            applicationContext,
                                            initWithConfigJson.orEmpty()
                                        )
                                        // The result arrives asynchronously, after onResponse has
                                        // returned. Only failures are tracked; a successful task
                                        // records nothing.
                                        initWithConfigTask.addOnCompleteListener { task ->
                                            val gPayHealthCheckResultState =
                                                if (task.isSuccessful) GPayHealthCheckResultState.SUCCESS else GPayHealthCheckResultState.FAILED
                                            if (gPayHealthCheckResultState != GPayHealthCheckResultState.SUCCESS) {
                                                PaymentTracker.trackEvent(
                                                    "SDKUpiGpayHealthCheckStatusFailed",
                                                    gPayHealthCheckResultState.name
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Exceptions thrown synchronously by initWithConfig are
                                        // reported twice: once as an exception, and once as the
                                        // same failure event used for a failed task, with the
                                        // exception text as its value.
                                        PaymentTracker.trackException("init_google_pay_sdk", e)
                                        PaymentTracker.trackEvent(
                                            "SDKUpiGpayHealthCheckStatusFailed",
                                            e.toString()
                                        )
                                    }
                                }
                            }
                        } else {
                            PaymentTracker.trackEvent(
                                "SDKUpiGpayHealthCheckStatusFailed",
                                "json_invalid",
                                initWithConfigJson
                            )
                        }

                        // Each flag is written only when the response carries it. Because these
                        // are globals, the latest init response from any client overwrites earlier
                        // values.
                        val newPaymentsPageV5Flag = result.enablePaymentsPageV5
                        if (newPaymentsPageV5Flag != null) PaymentKitConfig.defaultEnabled =
                            newPaymentsPageV5Flag
                        val newPostSubFlowFlag = result.newRetryPaymentsPageFlow
                        if (newPostSubFlowFlag != null) PaymentKitConfig.enabledFlag =
                            newPostSubFlowFlag
                        // instrumentId is overwritten by every response that carries a merchant
                        // id. The setup below runs only while instrumentInitialized is false.
                        result.amazonPayMerchantId?.let {
                            PaymentKitConfig.instrumentId = it
                            if (!PaymentKitConfig.instrumentInitialized) {
                                // An empty id becomes null, so the run block is skipped.
                                // instrumentInitialized is still set to true below, so a later
                                // response with a non-empty id will not run the setup.
                                val merchantId = PaymentKitConfig.instrumentId?.takeIf(String::isNotEmpty)

                                merchantId?.run {
                                    // A blank merchant id falls back to the one resolved from the context
                                    InstrumentUtil.init(
                                        ctx,
                                        if (isBlank()) com.amazon.android.amazonpay.api.AmazonPaySdk.run { ctx.packageNameOf() } else this
                                    )
                                    // Submitted to the SDK's executor after InstrumentUtil.init,
                                    // so the work runs off the callback thread.
                                    com.amazon.android.amazonpay.api.AmazonPaySdk.executor.submit(
                                        com.amazon.android.amazonpay.api.a_2(
                                            ctx,
                                            0
                                        )
                                    )
                                }
                                PaymentKitConfig.instrumentInitialized = true
                            }
                        }
                    } else {
                        // Reuses the failure path, so an empty body and a network error are
                        // tracked as the same event.
                        onFailed(call, null)
                    }
                }

                // Failure is only tracked. There is no retry, and every PaymentKitConfig value
                // keeps whatever an earlier init or the defaults left.
                override fun onFailed(
                    call: Call<NetworkResponse<InitResponse>>?,
                    throwable: Throwable?
                ) {
                    PaymentTracker.trackEvent("SDKInitCallFailure")
                }
            }

        // Runs before the request is built, so that paymentMethodsService in PaymentKitConfig can
        // be set up by initialize before it is read.
        ensureSdkInitialized()

        // The form body carries a single field: app_id, set to this app's package name.
        val responseBody = FormBody.Builder().add(
            "app_id",
            appContext.packageName
        )
        // useSecondaryInit picks the initSdk endpoint over initSdkV2. Both use the same callback,
        // so their responses are handled the same way.
        if (useSecondaryInit) {
            PaymentKitConfig.paymentMethodsService?.initSdk(responseBody.build())
                ?.enqueue(apiCallback)
        } else {
            PaymentKitConfig.paymentMethodsService?.initSdkV2(responseBody.build())
                ?.enqueue(apiCallback)
        }
    }

    /**
     * Pre-order payment with no order id yet. The outcome comes back synchronously as the
     * factory's PaymentActionResult, not through a listener.
     */
    fun startPayment(
        businessActivityContext: Context,
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest
    ): PaymentActionResult {
        ensureSdkInitialized()
        // Throws when findActivity yields null for the given context, before any request is built.
        val activity =
            findActivity(businessActivityContext) ?: throw RuntimeException("[CRASH] Activity context not provided")

        // Only pre-order fields are copied. serviceType and countryId always come from this
        // client, not from the request.
        val subRequest = PaymentRequest(
            amount = preOrderPaymentRequest.amount,
            phone = preOrderPaymentRequest.phone,
            cityId = preOrderPaymentRequest.cityId,
            address = preOrderPaymentRequest.address,
            cityName = preOrderPaymentRequest.cityName,
            promoCode = preOrderPaymentRequest.promoCode,
            email = preOrderPaymentRequest.email,
            resCFT = preOrderPaymentRequest.resCFT,
            credits = preOrderPaymentRequest.credits,
            serviceType = serviceType,
            countryId = countryId
        )
        return payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils.functionalityFactory.createPayment(
            activity,
            subRequest,
            paymentInstrument
        )
    }

    /**
     * Returns null when the intent has no extras or lacks the extra_eligibility_info key.
     * Otherwise the stored value is returned as a string map.
     */
    fun getEligibilityInfo(data: Intent): HashMap<String, String>? {
        ensureSdkInitialized()
        if (data.extras?.containsKey("extra_eligibility_info") == true) {
            return data.extras?.getSerializable("extra_eligibility_info") as HashMap<String, String>
        }
        return null
    }

    fun buildPaymentPayload(
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        eligibilityInfo: HashMap<String, String>?
    ): String {
        // Builds the same PaymentRequest as startPayment, but passes appContext to the factory, so
        // no Activity is needed and a payload string is returned instead of starting a payment.
        ensureSdkInitialized()
        val subRequest = PaymentRequest(
            amount = preOrderPaymentRequest.amount,
            phone = preOrderPaymentRequest.phone,
            cityId = preOrderPaymentRequest.cityId,
            address = preOrderPaymentRequest.address,
            cityName = preOrderPaymentRequest.cityName,
            promoCode = preOrderPaymentRequest.promoCode,
            email = preOrderPaymentRequest.email,
            resCFT = preOrderPaymentRequest.resCFT,
            credits = preOrderPaymentRequest.credits,
            serviceType = serviceType,
            countryId = countryId
        )
        val paymentMethodFactory = payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils.paymentMethodFactory
        return payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils.functionalityFactory.buildPaymentPayload(
            appContext,
            subRequest,
            paymentInstrument,
            eligibilityInfo
        )
    }

    fun parsePaymentInstrument(data: Intent): PaymentInstrument {
        // Delegates entirely to PaymentInstrumentUtils after the config is initialized.
        ensureSdkInitialized()
        return PaymentInstrumentUtils.getPaymentInstrumentFromIntent(data)
    }

    fun startPromoPayment(
        businessActivityContext: Context,
        promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest,
        listener: PromoPaymentListener,
        paymentInstrument: PaymentInstrument?
    ) {
        ensureSdkInitialized()
        // onStart fires before the factory is called, so the listener sees a start even if the
        // factory throws synchronously.
        listener.onStart()
        payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils.functionalityFactory.startPromoPayment(
            businessActivityContext,
            promoBasedPaymentMethodRequest,
            listener,
            paymentInstrument
        )
    }

    fun startDefaultPayment(
        defaultPaymentMethod: PaymentFlowListener,
        defaultPaymentMethodRequest: DefaultPaymentMethodRequest
    ) {
        ensureSdkInitialized()
        // Same order as the promo flow: the listener is started first, then the factory runs with
        // the application context.
        defaultPaymentMethod.onStart()

        payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils.functionalityFactory.startDefaultPayment(
            defaultPaymentMethod,
            defaultPaymentMethodRequest,
            appContext
        )
    }

    fun startPaymentWithCallback(
        businessActivityContext: Context,
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        postOrderPaymentRequest: PostOrderPaymentRequest,
        makePayment: MakePaymentListener,
        eligibilityInfo: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest?
    ) {
        // Merges the post-order fields (orderId, paymentsHash, paymentsConfigParams) with the
        // pre-order fields and the gateway, mandate and no-CVV options. The result reaches
        // makePayment, not a return value. paymentMethodRequest may be null here.
        ensureSdkInitialized()
        val activity =
            findActivity(businessActivityContext) ?: throw RuntimeException("[CRASH] Activity context not provided")

        // shouldRetainPaymentMethod is taken from the chosen instrument, not from either request.
        val subRequest = PaymentRequest(
            //Post order request params
            orderId = postOrderPaymentRequest.orderId,
            paymentsHash = postOrderPaymentRequest.paymentsHash,
            paymentsConfigParams = postOrderPaymentRequest.paymentsConfigParams,
            //Payment request params
            amount = preOrderPaymentRequest.amount,
            phone = preOrderPaymentRequest.phone,
            cityId = preOrderPaymentRequest.cityId,
            address = preOrderPaymentRequest.address,
            cityName = preOrderPaymentRequest.cityName,
            promoCode = preOrderPaymentRequest.promoCode,
            email = preOrderPaymentRequest.email,
            resCFT = preOrderPaymentRequest.resCFT,
            credits = preOrderPaymentRequest.credits,
            serviceType = serviceType,
            countryId = countryId,
            gatewayInfo = preOrderPaymentRequest.gatewayInfo,
            mandateRegistration = preOrderPaymentRequest.mandateRegistration,
            mandateConfig = preOrderPaymentRequest.mandateConfig,
            noCvvFlow = preOrderPaymentRequest.isNoCvvFlow,
            shouldRetainPaymentMethod = paymentInstrument.shouldRetainPaymentMethod
        )
        payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils.functionalityFactory.startPaymentWithCallback(
            activity,
            subRequest,
            paymentInstrument,
            makePayment,
            eligibilityInfo,
            paymentMethodRequest
        )
    }

    fun startPaymentWithRequest(
        businessActivityContext: Context,
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        postOrderPaymentRequest: PostOrderPaymentRequest,
        makePayment: MakePaymentWithRetryListener,
        eligibilityInfo: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest
    ) {
        // Differs from startPaymentWithCallback in three ways: it also sets premiumCheckoutFlow,
        // it reports through a retry-aware listener, and it needs a non-null paymentMethodRequest.
        ensureSdkInitialized()

        val activity =
            findActivity(businessActivityContext) ?: throw RuntimeException("[CRASH] Activity context not provided")

        val subRequest = PaymentRequest(
            //Post order request params
            orderId = postOrderPaymentRequest.orderId,
            paymentsHash = postOrderPaymentRequest.paymentsHash,
            paymentsConfigParams = postOrderPaymentRequest.paymentsConfigParams,
            premiumCheckoutFlow = preOrderPaymentRequest.isPremiumCheckoutFlow,
            //Payment request params
            amount = preOrderPaymentRequest.amount,
            phone = preOrderPaymentRequest.phone,
            cityId = preOrderPaymentRequest.cityId,
            address = preOrderPaymentRequest.address,
            cityName = preOrderPaymentRequest.cityName,
            promoCode = preOrderPaymentRequest.promoCode,
            email = preOrderPaymentRequest.email,
            resCFT = preOrderPaymentRequest.resCFT,
            credits = preOrderPaymentRequest.credits,
            serviceType = serviceType,
            countryId = countryId,
            gatewayInfo = preOrderPaymentRequest.gatewayInfo,
            mandateRegistration = preOrderPaymentRequest.mandateRegistration,
            mandateConfig = preOrderPaymentRequest.mandateConfig,
            noCvvFlow = preOrderPaymentRequest.isNoCvvFlow,
            shouldRetainPaymentMethod = paymentInstrument.shouldRetainPaymentMethod
        )
        payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils.functionalityFactory.startPaymentWithRequest(
            activity,
            subRequest,
            paymentInstrument,
            makePayment,
            eligibilityInfo,
            paymentMethodRequest
        )
    }

    fun parsePaymentResult(data: Intent): PaymentResult {
        ensureSdkInitialized()
        // Matching is exact and case-sensitive. For example, "retry" with track_id "t1" gives
        // Retry(RetryPaymentRequest("t1", message)), where message is null if that extra is
        // absent. "SUCCESS", an unknown status, or missing extras all give Failure.
        return data.extras?.getString("status")
            .run {
                when (this) {
                    "success" -> PaymentResult.Success
                    "pending" -> PaymentResult.Pending
                    "retry" -> PaymentResult.Retry(
                        RetryPaymentRequest(
                            data.extras?.getString(
                                "track_id"
                            ), data.extras?.getString("message")
                        )
                    )

                    else -> PaymentResult.Failure
                }
            }
    }

    /**
     * Opens PaymentsOptionsActivityV5 in SELECT mode. The tap is tracked only when an Activity is
     * found; otherwise this throws.
     */
    // The name the top-up page asks for the same picker by.
    fun getPaymentMethodsIntent(businessActivityContext: Context, paymentMethodRequest: PaymentMethodRequest): Intent =
        createPaymentOptionsIntent(businessActivityContext, paymentMethodRequest)

    /** The saved payment methods page (MANAGE), where methods are added, renamed and removed. */
    fun openManagePaymentOptions(businessActivityContext: Context, paymentMethodRequest: PaymentMethodRequest) {
        // Unlike createPaymentOptionsIntent, a missing Activity makes this return silently instead
        // of throwing. The screen is started here, and no tap event is tracked.
        ensureSdkInitialized()
        val activity = findActivity(businessActivityContext) ?: return
        activity.startActivity(
            Intent(activity, PaymentsOptionsActivityV5::class.java)
                .putExtra("page_option_page_type", PaymentOptionsPageType.MANAGE)
                .putExtra("payment_method_request", paymentMethodRequest)
        )
    }

    // The top-up page's name for fetching the default method again after it changed.
    fun updateDefaultPaymentMethod(listener: PaymentFlowListener, defaultPaymentMethodRequest: DefaultPaymentMethodRequest) =
        startDefaultPayment(listener, defaultPaymentMethodRequest)

    /**
     * Builds the SELECT launch for the options screen. The tap event is tracked when the intent is
     * created, so it is counted even if the caller never starts it.
     */
    fun createPaymentOptionsIntent(businessActivityContext: Context, paymentMethodRequest: PaymentMethodRequest): Intent {
        ensureSdkInitialized()
        return findActivity(businessActivityContext)?.let {
            PaymentTracker.trackEvent("SDKSelectPaymentOptionsTapped")
            val intent = Intent(it, PaymentsOptionsActivityV5::class.java)
            intent.putExtra(
                "page_option_page_type",
                PaymentOptionsPageType.SELECT
            )
            intent.putExtra("payment_method_request", paymentMethodRequest)
            intent
        } ?: run {
            throw RuntimeException("[CRASH] Activity context not provided")
        }
    }

    /**
     * Skipped when serviceType is exactly "RECHARGE", so such a client never initializes
     * PaymentKitConfig itself. In every other case, the same constructor values are passed on each
     * public call.
     */
    fun ensureSdkInitialized() {
        if (serviceType != "RECHARGE") {
            PaymentKitConfig.initialize(
                accessTokenFetcher,
                countryId,
                accessToken,
                serviceType,
                tracker,
                environmentData,
                appContext,
                companyId,
                secondaryId
            )
        }
    }

    /**
     * Opens the retry bottom sheet. Every retry field is packed into a nested Bundle under
     * page_data, and page_type is set on the intent itself.
     */
    fun createRetryIntent(
        businessActivityContext: Context,
        retryPaymentMethodsRequest: RetryPaymentMethodRequest
    ): Intent {
        ensureSdkInitialized()
        return findActivity(businessActivityContext)?.let {
            val intent = Intent(it, TransparentBottomSheetActivity::class.java)
            val extras = Bundle().apply {
                putSerializable(
                    "payment_instrument",
                    retryPaymentMethodsRequest.currentPaymentInstrument
                )
                putSerializable(
                    "payment_method_request",
                    retryPaymentMethodsRequest.paymentMethodRequest
                )
                putSerializable("order_id", retryPaymentMethodsRequest.orderId)
                putSerializable(
                    "is_fallback_payment_method",
                    retryPaymentMethodsRequest.isFallbackPaymentMethod
                )
                // trackId and message are stored as null when retryPaymentRequest is null, so the
                // keys are still present in the bundle.
                putSerializable(
                    "track_id",
                    retryPaymentMethodsRequest.retryPaymentRequest?.trackId
                )
                putSerializable(
                    "message",
                    retryPaymentMethodsRequest.retryPaymentRequest?.message
                )
                // flow_type is always retry_payment for intents built here.
                putSerializable(
                    "flow_type",
                    "retry_payment"
                )
            }
            intent.putExtra("page_data", extras)
            intent.putExtra(
                "page_type",
                "retry_page_type"
            )
            intent
        } ?: run {
            throw RuntimeException("[CRASH] Activity context not provided")
        }
    }

    companion object
}
