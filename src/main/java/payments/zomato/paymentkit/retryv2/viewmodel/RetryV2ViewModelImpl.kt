/*
 * Backs a retry payment sheet. It posts a form to the retry payment methods endpoint and turns the
 * reply into list items, bottom container data, background colour and sheet height. It also routes
 * taps, checkbox changes and activity results to LiveData streams that the screen observes.
 * fetchPageData is the entry point; until it succeeds, retryResponse stays null, and the tracking
 * and flag methods that read it do nothing or return null. The consent value codConsent is shared
 * across calls: checkbox handlers and the loaded list write it, while the next fetch,
 * handleNewIntent and setFallbackPaymentConsent read it.
 */
package payments.zomato.paymentkit.retryv2.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCartButtonData
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCheckoutData
import com.zomato.ui.lib.snippets.GenericCartButton.GenericPaymentData

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.FormBody

import org.json.JSONArray

import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.actions.PaymentPageResultData
import payments.zomato.paymentkit.common.CollectionUtils
import payments.zomato.paymentkit.paymentdetails.OpenSelectPaymentsPageData
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentszomato.utils.PaymentInstrumentUtils
import payments.zomato.paymentkit.paymentszomato.utils.addFormBodyField
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import payments.zomato.paymentkit.retryv2.data.CheckoutButtonData
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.data.RetryV2InitModel
import payments.zomato.paymentkit.retryv2.data.RetryV2Response
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.tracking.dispatchExceptionTracking

/**
 * Implements its own CoroutineScope on top of the ViewModel, so a plain launch inside the class
 * runs in the viewModelScope context on Dispatchers.Default and is cancelled with that scope when
 * the ViewModel is cleared.
 */
class RetryV2ViewModelImpl(
    private val fetcher: RetryV2Repository,
    private val initModel: RetryV2InitModel?,
) :
    ViewModel(),
    RetryV2ViewModel,
    CoroutineScope {
    /**
     * Base for the request URL built in fetchPageData; it is read once at construction, so a later
     * change to the config environment does not reach this instance, and a fixed default is used
     * when the environment data or its URL is null.
     */
    private val paymentsBaseUrl: String =
        PaymentKitConfig.environmentData?.paymentsBaseUrl
            ?: "https://payments.example"

    /**
     * Set with value on the main thread after each successful load; it holds the processed list,
     * not the raw response items.
     */
    private val rvItems = MutableLiveData<List<UniversalRvData>>()
    /**
     * Posted true when a refresh begins or a refresh_pages checkbox is tapped, and false once a
     * load is applied or the loading state resets; exposed through getFinishEvent.
     */
    private val refreshEvent = SingleLiveEvent<Boolean>()
    private val pageBgColor = SingleLiveEvent<ColorData>()
    /**
     * Set from the response's bottomContainer on every successful load.
     */
    private val bottomContainer = SingleLiveEvent<RetrySheetBottomContainer>()
    /**
     * Posted true only at the start of a non-refresh fetch, and false by resetLoadingState,
     * hideLoader and clearErrorState.
     */
    private val loadingOrErrorState = MutableLiveData<Boolean>()
    /**
     * Posted true at the start of a first load and by resetLoadingState, and false once a response
     * is applied.
     */
    private val overlayVisibility = MutableLiveData<Boolean>()
    private val toastMessage = MutableLiveData<String>()
    private val setResultAndFinish = MutableLiveData<PaymentOptionsUtils.ResultData>()
    /**
     * Receives the argument bundle built for the open_select_payment_methods action.
     */
    private val openSelectPaymentsPage = MutableLiveData<Bundle>()
    /**
     * Receives the intent prepared in handleActivityResult; exposed through getPageBgColorMutable.
     */
    private val activityResult = MutableLiveData<Intent>()
    /**
     * Set from the response's bottomSheetHeightRatio on each load; exposed through
     * getCloseSheetEvent.
     */
    private val bottomSheetHeightRatio = SingleLiveEvent<Double>()
    /**
     * Receives every action whose type handleClickAction does not handle itself, left for the
     * screen to resolve.
     */
    private val resolveClickAction = MutableLiveData<ActionItemData>()
    /**
     * Posted Unit when the checkout action is null; exposed through getRvItemsMutable.
     */
    private val noActionEvent = MutableLiveData<Unit>()
    /**
     * Receives the action data of payment_page_result actions, or null when that data is of
     * another type; exposed through getLoadingStateMutable.
     */
    private val paymentPageResult = MutableLiveData<PaymentPageResultData?>()

    /**
     * The last non-null response payload, written on the main thread after a load and read by
     * tracking, isRetryEnabled, handleActivityResult and putRetryConfig.
     */
    private var retryResponse: RetryV2Response? = null
    /**
     * Handle to the running fetch, kept so that a new fetchPageData call can cancel the old one
     * before starting.
     */
    private var fetchJob: Job? = null
    /**
     * Null until a checkbox reports a state or a loaded ImageTextCheckBox3Data sets it; while
     * null, the request omits cod_consent_checkbox and setFallbackPaymentConsent sends nothing.
     */
    private var codConsent: Boolean? = null
    /**
     * Set only by handleSubtitleAction; putRetryConfig uses it to pick an entry from
     * retryConfigMap.
     */
    private var lastActionKey: String? = null

    /**
     * Built once at construction; Default keeps the launch off the main thread, while the fetch
     * body moves on to IO and back to Main as needed.
     */
    private val scopeContext = viewModelScope.coroutineContext + Dispatchers.Default
    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Installed in every fetch launch, so an exception thrown while fetching or applying the
     * response ends there instead of crashing; it holds this ViewModel to reset its loading state.
     */
    private val errorHandler = ErrorHandler(this)

    /**
     * Reports exceptions thrown while sending the fallback payment consent.
     */
    private val trackingHandler: TrackingExceptionHandler = TrackingExceptionHandler()

    override fun getRvItemsLD(): LiveData<List<UniversalRvData>> {
        return rvItems
    }

    override fun getRvItemsMutable(): MutableLiveData<Unit> {
        return noActionEvent
    }

    override fun getLoadingStateMutable(): MutableLiveData<PaymentPageResultData?> {
        return paymentPageResult
    }

    override fun getBottomContainerLD(): LiveData<RetrySheetBottomContainer> = bottomContainer

    override fun getFinishEvent(): SingleLiveEvent<Boolean> = refreshEvent

    override fun getPageBgColorLD(): LiveData<ColorData> = pageBgColor

    override fun getPageBgColorMutable(): MutableLiveData<Intent> {
        return activityResult
    }

    override fun getLoadingOrErrorStateLD(): LiveData<Boolean> = loadingOrErrorState

    override fun getOverlayVisibilityStateLD(): LiveData<Boolean> = overlayVisibility

    override fun getShowToastLD(): LiveData<String> = toastMessage

    override fun getSetResultAndFinish(): LiveData<PaymentOptionsUtils.ResultData> = setResultAndFinish

    override fun getOpenSelectPaymentsPage(): LiveData<Bundle> = openSelectPaymentsPage

    override fun getCloseSheetEvent(): SingleLiveEvent<Double> {
        return bottomSheetHeightRatio
    }

    override fun getResolveClickAction(): LiveData<ActionItemData> {
        return resolveClickAction
    }

    override fun dismissOverlay() {
        // Only records a page-opened flow event; overlayVisibility is not changed here.
        trackFlowState(flowState = FlowState.FLOW_STATE_PAGE_OPENED)
    }

    /**
     * Records a tap on the checkout's right button data, and only when a response is loaded and
     * the UI kit provider is set.
     */
    override fun onBackPressed() {
        retryResponse?.bottomContainer?.checkoutButton?.rightButtonData?.let {
            // The tracker exists only when atomicProvider is non-null, so with no provider the
            // event is dropped.
            val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.trackEvent(it, "tap")
        }
    }

    override fun trackLeftButtonTap() {
        retryResponse?.bottomContainer?.checkoutButton?.leftButtonData?.let {
            val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.trackEvent(it, "tap")
        }
    }

    override fun trackCheckboxSuffixIconTap() {
        retryResponse?.bottomContainer?.bottomCheckboxContainer?.titleData?.suffixIcon?.let {
            val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.trackEvent(it, "tap")
        }
    }

    override fun trackPageDismiss() {
        // trackState sends the whole retryResponse as the tracked data, so nothing is sent before
        // a load.
        trackState("page_dismiss")
    }

    override fun isRetryEnabled(): Boolean? {
        // Null before any response has loaded, so callers must treat null as unknown rather than
        // false.
        return retryResponse?.shouldNotProceedToPayment
    }

    override fun logAndPrintException(e: Exception) {
    }

    override fun onZCheckBoxType3SnippetClicked(actionItemData: ActionItemData?) {
        // Default implementation
    }

    override fun onZCheckBoxType3BottomButtonClicked(actionItemData: ActionItemData?) {
        // Default implementation
    }

    override fun onSubtitleIconClicked(actionData: ActionItemData?) {
        handleClickAction(actionData)
    }

    override fun setCheckBoxSelected(isSelected: Boolean) {
        // The new value is sent with the next fetch as cod_consent_checkbox and is used by
        // handleNewIntent and setFallbackPaymentConsent.
        codConsent = isSelected
    }

    override fun onCheckBox3Tapped(
        isSelected: Boolean,
        snippetData: ImageTextCheckBox3Data?,
    ) {
        // A refresh_pages action first posts a refresh start; the same action still goes to
        // handleClickAction, which has no branch for it and forwards it to resolveClickAction.
        if (snippetData?.checkBoxData?.clickActionData?.actionType == "refresh_pages") {
            refreshEvent.postValue(true)
        }
        // The checkbox's own click action wins; the snippet's action is used only when the
        // checkbox has none.
        val actionData = snippetData?.checkBoxData?.clickActionData ?: snippetData?.clickAction
        handleClickAction(actionData)
    }

    override fun handleCheckoutAction(actionItemData: ActionItemData?) {
        if (actionItemData != null) {
            handleClickAction(actionItemData)
        } else {
            // A null action is still signalled, so the screen can react to a checkout tap that has
            // nothing to run.
            noActionEvent.postValue(Unit)
        }
    }

    override fun shouldAnimateCheckboxAnimation(checkboxKey: String?): Boolean {
        // Always false, so no checkbox animation is started from this ViewModel.
        return false
    }

    override fun setCheckboxAnimationComplete(checkboxKey: String?) {
        // no-op
    }

    override fun handleSubtitleAction(
        data: ActionItemData?,
        key: String?,
    ) {
        // The key is stored before the action runs, so an activity result coming back from this
        // action can look up its retry config.
        lastActionKey = key
        handleClickAction(data)
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only a successful result for request code 9901 is handled; any other code, a cancelled
        // result or a null intent is ignored.
        if (requestCode == 9901 && resultCode == Activity.RESULT_OK) {
            data?.apply {
                putExtra("status", "retry")
                retryResponse?.shouldNotProceedToPayment?.let {
                    putExtra("should_not_proceed_to_payment", it)
                }
                // Adds retry_config only when lastActionKey is set and a matching map entry
                // exists.
                putRetryConfig(this)
                activityResult.postValue(this)
                // The instrument is read back from the returned intent, so tracking reports the
                // method picked on the select page rather than the one in initModel.
                val instrument = PaymentInstrumentUtils.getPaymentInstrumentFromIntent(data)
                // When initModel has no flow type, the order flow type falls back to the picked
                // instrument's description title text.
                PaymentTracker.dispatchTracking(
                    tapAction = "SDKRetryRecommendedPaymentOptionSelected",
                    trackId = initModel?.trackId,
                    currentPaymentInstrumentType = instrument.paymentMethodType,
                    currentPaymentInstrumentId = instrument.paymentMethodId,
                    orderFlowType =
                        initModel?.flowType ?: instrument.descriptionConfig?.titleData?.text,
                )
            }
        }
    }

    override fun fetchPageData(isRefresh: Boolean) {
        // A previous active fetch is cancelled so only the latest request's reply is applied;
        // ErrorHandler ignores that cancellation, so it is not reported.
        if (fetchJob?.isActive == true) {
            fetchJob?.cancel()
        }
        // A refresh shows only the refresh indicator; a first load shows the full loading state
        // and the overlay.
        if (isRefresh) {
            refreshEvent.postValue(true)
        } else {
            loadingOrErrorState.postValue(true)
            overlayVisibility.postValue(true)
        }
        fetchJob =
            launch(errorHandler) {
                // The request and form building run on IO; the launch itself starts on Default.
                withContext(Dispatchers.IO) {
                    val url = paymentsBaseUrl + "/v2/sdk/get_retry_payment_methods_v2"
                    val paymentMethodRequest = initModel?.paymentMethodRequest
                    val paymentInstrument = initModel?.paymentInstrument
                    val flowType = initModel?.flowType
                    val orderId = initModel?.orderId
                    val fallbackPaymentMethod = initModel?.isFallbackPaymentMethod
                    // Consent is read once here, so a checkbox change during the request only
                    // affects the next fetch.
                    val codAdded = codConsent

                    val formBody = FormBody.Builder().apply {
                        addFormBodyField("phone", paymentMethodRequest?.phone)
                        addFormBodyField("online_payments_flag", paymentMethodRequest?.onlinePaymentsFlag)
                        addFormBodyField("amount", paymentMethodRequest?.amount)
                        addFormBodyField("price", paymentMethodRequest?.price)
                        addFormBodyField("credits_used", paymentMethodRequest?.creditsUsed)
                        addFormBodyField("additional_params", paymentMethodRequest?.additionalParams)
                        addFormBodyField("subscription_support", paymentMethodRequest?.subscriptionSupport)
                        addFormBodyField("user_data", paymentMethodRequest?.userData)
                        addFormBodyField("email", paymentMethodRequest?.email)
                        addFormBodyField("city_id", paymentMethodRequest?.cityId)
                        // The feature list is sent as a JSON array string, and only when it is
                        // non-empty; a null or empty list leaves the field out.
                        paymentMethodRequest?.businessS2SFeatures?.takeIf { it.isNotEmpty() }?.let { businessS2SFeatures ->
                            addFormBodyField("business_s2s_features", JSONArray(businessS2SFeatures).toString())
                        }
                        // These fields are added through let, so each is left out entirely when
                        // its value is null; booleans are sent in text form, e.g. true becomes
                        // "true".
                        paymentInstrument?.paymentMethodId?.let { add("current_payment_method_id", it) }
                        paymentInstrument?.paymentMethodType?.let { add("current_payment_method_type", it) }
                        fallbackPaymentMethod?.let { add("is_fallback_payment_method", it.toString()) }
                        codAdded?.let { add("cod_consent_checkbox", it.toString()) }
                        flowType?.let { add("flow_type", it) }
                        orderId?.let { add("order_id", it) }
                        PaymentKitConfig.enabledFlag?.let { add("new_retry_payments_page_flow", it.toString()) }
                        paymentMethodRequest?.applyZomatoBalanceData?.let { add("zomato_balance_data", it) }
                    }.build()
                    // Sends the header map from initModel, if any; an exception thrown here goes
                    // to ErrorHandler.
                    val result = fetcher.postRetryRequest(url, formBody, initModel?.headerMap)
                    val okHttpResponse = result.raw()
                    val response = result.body()
                    // Both a success status and a parsed body are required; for example, a 200
                    // with no body still takes the failure branch.
                    if (okHttpResponse.isSuccessful && response != null) {
                        trackFlowState(
                            flowState = FlowState.FLOW_STATE_API_COMPLETED,
                            statusCode = okHttpResponse.code,
                        )
                        // UI state is applied on Main because bottomContainer, rvItems,
                        // pageBgColor and bottomSheetHeightRatio are set with value, which needs
                        // the main thread.
                        withContext(Dispatchers.Main) {
                            // If the payload inside the body is null, the sheet's loading state is
                            // reset and nothing is stored.
                            response.response?.apply {
                                trackFlowState(
                                    flowState = FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                                    message = "response is non null",
                                )
                                // Stored before the list is built so that trackState and
                                // handleClickAction below already see this payload.
                                retryResponse = this
                                this@RetryV2ViewModelImpl.bottomContainer.value = bottomContainer
                                refreshEvent.postValue(false)
                                overlayVisibility.postValue(false)
                                // The flags below are set on the items of this returned list,
                                // which is what the screen receives.
                                val list = CollectionUtils.getListWithInternalId(items)
                                // Example: for [PaymentSnippetType1Data, CheckBoxModel,
                                // PaymentSnippetType1Data], only index 0 is flagged; the last item
                                // is never flagged because index + 1 equals the size.
                                list.forEachIndexed { index, rvItem ->
                                    if (rvItem is PaymentSnippetType1Data &&
                                        index + 1 < list.size &&
                                        list[index + 1] is CheckBoxModel
                                    ) {
                                        // A snippet followed by a checkbox gets no bottom padding
                                        rvItem.shouldNotApplyBottomPadding = true
                                    }
                                    // Every separator gets the same femto spacing on all four
                                    // sides, resolved to pixels each time a side is asked for.
                                    if (rvItem is SnippetConfigSeparatorType) {
                                        rvItem.spacingConfiguration =
                                            object : SpacingConfiguration {
                                                override fun getTopSpacing(): Int =
                                                    ResourceUtils.getDimensionPixelSize(
                                                        R.dimen.sushi_spacing_femto,
                                                    )
                                                override fun getBottomSpacing(): Int =
                                                    ResourceUtils.getDimensionPixelSize(
                                                        R.dimen.sushi_spacing_femto,
                                                    )
                                                override fun getLeftSpacing(): Int =
                                                    ResourceUtils.getDimensionPixelSize(
                                                        R.dimen.sushi_spacing_femto,
                                                    )
                                                override fun getRightSpacing(): Int =
                                                    ResourceUtils.getDimensionPixelSize(
                                                        R.dimen.sushi_spacing_femto,
                                                    )
                                            }
                                    }
                                }

                                // If several such checkboxes exist, the last one's checked state
                                // wins, and one with no checkBoxData sets consent back to null.
                                list.forEach {
                                    if (it is ImageTextCheckBox3Data) {
                                        it.shouldTitleSubtitleLayoutWrapContent = true
                                        // Margins are given as dimension resource ids here, unlike
                                        // the separator spacing, which is resolved to pixels.
                                        it.layoutConfigData =
                                            LayoutConfigData(
                                                topMargin = R.dimen.sushi_spacing_femto,
                                                bottomMargin = R.dimen.sushi_spacing_femto,
                                            )
                                        codConsent = it.checkBoxData?.isChecked
                                    }
                                }

                                rvItems.value = list
                                pageBgColorData?.let { pageBgColor.value = it }
                                // The page load action goes through the same dispatch as taps,
                                // after the list is set, so it may open the select page or post to
                                // resolveClickAction; null does nothing.
                                handleClickAction(pageLoadAction)
                                this@RetryV2ViewModelImpl.bottomSheetHeightRatio.value = bottomSheetHeightRatio
                                // The impression is sent only after retryResponse is set, so it
                                // carries this payload.
                                trackState("impression")
                            } ?: run {
                                trackFlowState(
                                    flowState = FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                                    message = "response is null",
                                )
                                PaymentTracker.trackScreenView(
                                    "RetryV2BottomsheetFragment",
                                    "Response is null",
                                )
                                resetLoadingState()
                            }
                        }
                    } else {
                        // The failure branch records the HTTP code in both the flow event and the
                        // screen view, along with the error body text and the full URL.
                        trackFlowState(
                            flowState = FlowState.FLOW_STATE_API_COMPLETED,
                            message = "Either response body is null or response code is not in range of 200-300",
                            statusCode = okHttpResponse.code,
                        )
                        PaymentTracker.trackScreenView(
                            "RetryV2BottomsheetFragment",
                            result.errorBody().toString(),
                            url,
                            okHttpResponse.message,
                            statusCode = okHttpResponse.code.toString(),
                        )
                        resetLoadingState()
                    }
                }
            }
    }

    /**
     * Records the tap before storing the new checked state.
     */
    override fun updateCheckBoxModel(checkBoxModel: CheckBoxModel) {
        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        tracker?.trackEvent(checkBoxModel, "tap")
        codConsent = checkBoxModel.isChecked
    }

    override fun submitPaymentMethod(data: RetryPaymentMethodRequest) {
        // Changes the shared init model so the next fetchPageData sends the newly chosen
        // instrument and request; nothing changes when initModel is null.
        initModel?.paymentInstrument = data.currentPaymentInstrument
        initModel?.paymentMethodRequest = data.paymentMethodRequest
    }

    override fun handleNewIntent(intent: Intent) {
        // Puts the current consent, which may be null, and the retry config onto the given intent;
        // nothing is posted.
        intent.putExtra("is_fallback_payment_method", codConsent)
        putRetryConfig(intent)
    }

    override fun setFallbackPaymentConsent() {
        // Runs in GlobalScope rather than this ViewModel's scope, so the call is not cancelled
        // when the ViewModel is cleared; its errors go only to the tracking handler.
        GlobalScope.launch(trackingHandler + Dispatchers.IO) {
            // With no consent recorded, nothing is sent; a missing payment methods service also
            // skips the call.
            codConsent?.also {
                PaymentKitConfig.paymentMethodsService
                    ?.resetPaymentState(
                        FormBody
                            .Builder()
                            .apply {
                                addFormBodyField("is_fallback_payment_method", it.toString())
                            }.build(),
                    )
            }
        }
    }

    override fun handleClickAction(actionItemData: ActionItemData?) {
        actionItemData?.let { action ->
            when (action.actionType) {
                "open_select_payment_methods" -> {
                    // Defaults to false when the action data is not OpenSelectPaymentsPageData or
                    // its flag is null.
                    val flag =
                        ((action.actionData as? OpenSelectPaymentsPageData?)?.isFromRetryFlow)
                            ?: false
                    val bundle = Bundle().apply {
                        putSerializable("page_option_page_type", PaymentOptionsPageType.SELECT)
                        // The request put here is whatever initModel holds now, including changes
                        // from submitPaymentMethod.
                        putSerializable("payment_method_request", initModel?.paymentMethodRequest)
                        putBoolean("is_from_retry_flow", flag)
                    }
                    openSelectPaymentsPage.postValue(bundle)
                    PaymentTracker.dispatchTracking(
                        trackId = initModel?.trackId,
                        tapAction = "SDKRetrySelectOtherPaymentMethodTapped",
                        orderFlowType = initModel?.flowType
                    )
                }

                "payment_page_result" -> {
                    // A payload of another type is posted as null, which the observer still
                    // receives.
                    val paymentPageResultData = action.actionData as? PaymentPageResultData?
                    paymentPageResult.postValue(paymentPageResultData)
                }
                else -> {
                    resolveClickAction.postValue(action)
                }
            }
        }
    }

    /**
     * Writes nothing unless lastActionKey and retryResponse are both set and the map holds that
     * key; e.g. with key "a" and map {a: x, b: y}, x goes into retry_config.
     */
    fun putRetryConfig(data: Intent) {
        lastActionKey?.let { key ->
            retryResponse?.retryConfigMap
                ?.filter { it.key == key }?.values?.firstOrNull()
                ?.let {
                    data.putExtra("retry_config", it)
                }
        }
    }

    /** The left button is the retry: its tap is tracked once its action has run. */
    override fun retryPayment() {
        trackLeftButtonTap()
    }

    /** Before the checkout action runs, the loading and refresh states start over. */
    override fun resetPaymentState() {
        resetLoadingState()
    }

    override fun hideLoader() {
        // Both this and clearErrorState only lower loadingOrErrorState; neither touches the
        // overlay or refresh state.
        loadingOrErrorState.postValue(false)
    }

    override fun clearErrorState() {
        loadingOrErrorState.postValue(false)
    }

    /**
     * Shared by the null-payload branch, the failure branch and ErrorHandler; it uses postValue,
     * so it can be called from IO and handler threads as well as Main.
     */
    private fun resetLoadingState() {
        overlayVisibility.postValue(true)
        refreshEvent.postValue(false)
        loadingOrErrorState.postValue(false)
    }

    private fun trackState(interactionType: String) {
        retryResponse?.let {
            val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.trackEvent(it, interactionType)
        }
    }

    /**
     * Every flow event carries the order id, track id, fallback flag and instrument from initModel
     * at call time, plus the endpoint path without the base URL.
     */
    private fun trackFlowState(
        flowState: FlowState,
        message: String? = null,
        statusCode: Int? = null,
        exception1: String? = null,
        exception2: String? = null,
        exception3: String? = null,
    ) {
        PaymentTracker.trackPaymentEvent(
            eventName = AppOrderTransactionMetrics.EventName.EVENT_RETRY_BOTTOMSHEET_FLOW,
            orderId = initModel?.orderId,
            trackId = initModel?.trackId,
            isFallbackPaymentMethod = initModel?.isFallbackPaymentMethod,
            currentPaymentMethodId = initModel?.paymentInstrument?.paymentMethodId,
            currentPaymentMethodType = PaymentTracker.convertToPaymentMethodType(initModel?.paymentInstrument?.paymentMethodType),
            flowState = flowState,
            suggestedFlowType =
                when (initModel?.flowType) {
                    "retry_payment" ->
                        AppOrderTransactionMetrics.SuggestedFlowType.SUGGESTED_FLOW_TYPE_RETRY_PAYMENTS
                    "suggested_payments_options" ->
                        AppOrderTransactionMetrics.SuggestedFlowType.SUGGESTED_FLOW_TYPE_SUGGESTED_PAYMENTS_OPTIONS
                    else ->
                        AppOrderTransactionMetrics.SuggestedFlowType.SUGGESTED_FLOW_TYPE_UNSPECIFIED
                },
            url = "v2/sdk/get_retry_payment_methods_v2",
            statusCode = statusCode,
            exception1 = exception1,
            exception2 = exception2,
            exception3 = exception3,
            appError = message,
        )
    }

    /**
     * Maps left button data to the payment section and right button data to the checkout section;
     * with null data, the section stays shown (hide flag false) and every text and image field is
     * null.
     */
    override fun buildCartButtonData(data: CheckoutButtonData?): GenericCartButtonData {
        val buttonData = GenericCartButtonData()
        buttonData.shouldHidePaymentSection = data?.shouldHideLeftView ?: false
        buttonData.paymentData =
            GenericPaymentData(
                paymentImageURL = data?.leftButtonData?.imageData?.url,
                paymentTitle = data?.leftButtonData?.title?.text,
                paymentSubTitle1 = data?.leftButtonData?.leftSubtitle1?.text,
                paymentSubTitle2 = data?.leftButtonData?.leftSubtitle2?.text,
                paymentRightSubTitle2 = data?.leftButtonData?.rightSubtitle2?.text,
                paymentRightSubTitle2Color = data?.leftButtonData?.rightSubtitle2Color,
            )
        buttonData.checkoutData =
            GenericCheckoutData(
                checkoutTitle = data?.rightButtonData?.leftTitle?.text,
                checkoutSubTitle = data?.rightButtonData?.leftSubtitle?.text,
                checkoutActionText = data?.rightButtonData?.rightTitle?.text,
            )
        return buttonData
    }

    /**
     * Ignores cancellation, so a fetch cancelled by a newer fetchPageData call is not reported;
     * any other throwable is reported to the exception tracker, the flow metrics and a screen
     * view, and then the loading state is reset.
     */
    class ErrorHandler(private val viewModel: RetryV2ViewModelImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            if (exception !is CancellationException) {
                // The throwable is wrapped in an Exception for the tracker; no report is sent when
                // the tracker is null.
                PaymentKitConfig.tracker?.dispatchExceptionTracking(
                    Exception(exception),
                    null,
                )
                viewModel.trackFlowState(
                    flowState = FlowState.FLOW_STATE_API_FAILED,
                    message = "inside CoroutineExceptionHandler",
                    exception1 = exception.message,
                    exception2 = Log.getStackTraceString(exception),
                    exception3 = exception.javaClass.canonicalName,
                )
                PaymentTracker.trackScreenView("RetryV2BottomsheetFragment", exception.localizedMessage, exceptionObject = exception)
                viewModel.resetLoadingState()
            }
        }
    }

    /**
     * Only reports; it holds no reference to the ViewModel, so a failed consent call leaves the UI
     * state unchanged.
     */
    class TrackingExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            if (exception !is CancellationException) {
                PaymentKitConfig.tracker?.dispatchExceptionTracking(
                    Exception(exception),
                    null,
                )
            }
        }
    }
}
