/*
 * ViewModel for a wallet add-money cart page. It fetches the cart from the add-money endpoint,
 * keeps the result in currentPageData and splits it across many LiveData fields for the UI to
 * observe. Payment work is handed to paymentHelper, and its outcome events come back through the
 * paymentInProgressLD mediator. changeMap collects the request parameters for the next refresh,
 * and handleResult clears it. isPlaceOrderActionRequestOngoing blocks checkout and payment-method
 * changes while a payment step is running. A page load, a refresh or a debounced text change each
 * cancels the running fetch job before it starts its own.
 */
package com.zomato.walletkit.wallet.cart

import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import com.zomato.android.zcommons.faq.helpers.RefreshClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.init.ZCommonsInit
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.addSourceSafely
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardFetcher
import com.zomato.walletkit.wallet.utils.ZWalletAddMoneyFinishEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

/**
 * Also acts as the listener registered with paymentHelper, and its launch calls run in the
 * coroutineContext declared below.
 */
class ZWalletBaseCartVMImpl(
    private val fetcher: DashboardFetcher,
    private val paymentHelper: ZWalletCartPaymentHelper,
    private val initModel: ZWalletActivity.InitModel?,
    private val serviceType: String
) : ViewModel(), ZWalletBaseCartVM {
    /**
     * Parameters for the next refresh. refreshCart and the typing job fill it, and fetchCart
     * copies it into a new request map. handleResult reads "has_user_typed" and then clears the
     * map, so each value is sent once.
     */
    private val changeMap = HashMap<String, Any>()
    override val checkoutButtonDisabledStateLd: MutableLiveData<Boolean> = MutableLiveData()
    override val nitroOverlayLD = MutableLiveData<NitroOverlayData>()
    /**
     * Uses the helper's own toast stream, so toasts from the helper and from this class reach the
     * UI through one observer.
     */
    override val showToastLD: SingleLiveEvent<String> = paymentHelper.getToastLD()
    private var fetchPageJob: Job? = null
    private var userTypedFetchPageJob: Job? = null
    override val startPlaceOrderProgress = SingleLiveEvent<DineActionProgressData>()
    override val toggleCartButtonContainer = MutableLiveData<Boolean>()
    /**
     * Jobs launched here use viewModelScope's job, so they are cancelled when the ViewModel is
     * cleared. They run on Default unless a launch passes Dispatchers.IO.
     */
    override val coroutineContext = viewModelScope.coroutineContext + Dispatchers.Default
    override val headerDataLD = MutableLiveData<HeaderData?>()
    /**
     * This field and the ones below it that are assigned from paymentHelper expose the helper's
     * streams directly, so the UI observes what the helper posts.
     */
    override val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData> = paymentHelper.cartButtonDataLD
    override val startActivityForResult: SingleLiveEvent<Pair<Intent, Int>> = paymentHelper.paymentSdkIntentLD
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> = paymentHelper.paymentFailureLD
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData> = paymentHelper.paymentSuccessfulLD
    override val paymentSdkIntentLD = SingleLiveEvent<Pair<Intent, Int>>()
    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int, String?>> = paymentHelper.pollingFinishedLD
    override val paymentCancelledLD: SingleLiveEvent<Boolean> = paymentHelper.paymentCancelledLD
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument> = paymentHelper.paymentMethodChangeLD
    override val paymentSdkErrorLD: SingleLiveEvent<String> = paymentHelper.paymentSdkErrorLD
    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData> = paymentHelper.openCardNoCvvFlow
    override val closeCardNoCvvFlow: SingleLiveEvent<Void> = paymentHelper.closeCardNoCvvFlow
    override val showCartPaymentTooltip = MutableLiveData<TooltipActionData>()
    override val resolveActionItemData = MutableLiveData<ActionItemData>()
    override val hideKeyboard = MutableLiveData<Unit>()
    override val bottomButtonLD = MutableLiveData<ButtonData?>()
    override val showButtonLoaderLD = SingleLiveEvent<Boolean>()
    override val showRefreshProgressContainerLD = SingleLiveEvent<Boolean>()
    override val triggerDeeplinkLD = MutableLiveData<Pair<String, Int?>>()
    override val finishPageLD = MutableLiveData<Boolean>()
    /**
     * Set while a checkout or confirmation countdown is running. onCheckoutClicked and
     * onChangePaymentClicked return early while it is true, and payment outcomes, errors and
     * handleResult reset it.
     */
    private var isPlaceOrderActionRequestOngoing = false
    override val snackbarDataLD = MutableLiveData<SnackbarSnippetDataType3?>()
    override val centerViewDataLD = MutableLiveData<ZWalletCartPageContainerData.CartCenterContainerData?>()
    override val updateCenterTextFieldLD = MutableLiveData<String?>()
    /**
     * Observers are added inside apply, so they exist before any payment event can fire. Each
     * payment outcome (cancel, failure, success) clears the guard and posts null to hide the
     * in-progress text.
     */
    override val paymentInProgressLD = MediatorLiveData<ZTextData?>().apply {
        addSourceSafely(paymentCancelledLD) {
            isPlaceOrderActionRequestOngoing = false
            postValue(null)
        }
        addSourceSafely(paymentFailureLD) {
            isPlaceOrderActionRequestOngoing = false
            postValue(null)
        }
        addSourceSafely(paymentSuccessfulLD) {
            isPlaceOrderActionRequestOngoing = false
            postValue(null)
        }
        // An SDK error shows its message only when it is non-empty. It then logs the error and
        // shows the shared overlay in its connectivity-based no-content state.
        addSourceSafely(paymentSdkErrorLD) {
            val toastData = it?.takeIf { toast -> toast.isNotEmpty() }
            toastData?.let { toast -> showToastLD.postValue(toast) }
            setNoContentOverlay()
            EndpointUrls.logError("ZWalletCartFragment", "Payments SDK error", responseMessage = it)
            nitroOverlayLD.postValue(overlayData)
        }
        // The helper's refresh request reloads the cart without the full-page loader.
        addSourceSafely(paymentHelper.getRefreshCartEvent()) {
            refreshCart(false)
        }
        addSourceSafely(pollingFinishedLD) {
        }
        addSourceSafely(paymentMethodChangeLD) {
        }
        // The guard is cleared first because onCheckoutClicked returns at once while it is set.
        // Passing true makes it start payment directly, with no confirmation.
        addSourceSafely(paymentHelper.getPlaceOrderEvent()) {
            isPlaceOrderActionRequestOngoing = false
            onCheckoutClicked(true)
        }
    }
    override val pageBgColorLD = MutableLiveData<ColorData?>()
    override val disableBottomButtonLD = MutableLiveData<Boolean>()
    override val openSelectPaymentsPage = MutableLiveData<Pair<Int, Bundle>>()
    override val showAlert = MutableLiveData<AlertData>()
    override val infoContainerLD = MutableLiveData<MultilineTextSnippetDataType5?>()
    override val removeInfoContainerLD = MutableLiveData<(() -> Any)?>()

    /**
     * The last cart response, or null before the first load. Most getters and click handlers read
     * from it.
     */
    private var currentPageData: ZWalletCartApiData? = null
    private var postBackParams: String? = null
    /**
     * The last text from the amount field. handleOnTextChanged stores "0" for empty text, and
     * getEnteredAmount prefers this value over the server's text.
     */
    private var lastTextFieldData: String? = null
    /**
     * One overlay instance that is mutated in place and reposted. loadPage and refreshCart set
     * overlayType 2, setNoContentOverlay sets 1 and handleResult sets 0. Its refresh click runs
     * loadPage again.
     */
    val overlayData = NitroOverlayData().apply {
        overlayType = 2
        sizeType = 5
        progressBarType = 1
        shimmerLayoutID = R.layout.zwallet_payments_shimmer
        setNcvRefreshClickListener(RefreshClickListener { loadPage() })
    }
    /**
     * Any uncaught exception in the launched fetch jobs ends up in doOnError. Coroutine
     * cancellation does not reach this handler.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        doOnError()
    }

    init {
        // Registers this instance with the helper, so the helper can call back into it.
        paymentHelper.setListener(this)
    }

    /**
     * Clears the checkout guard and the progress text, then shows the no-content overlay chosen
     * from the current connectivity.
     */
    private fun doOnError() {
        isPlaceOrderActionRequestOngoing = false
        paymentInProgressLD.postValue(null)
        setNoContentOverlay()
        nitroOverlayLD.postValue(overlayData)
    }

    /**
     * Builds a new map so the caller's map is left unchanged. Keys added after putAll replace any
     * caller key with the same name. For example, a non-null initModel amount replaces the
     * "amount" that refreshCart put in changeMap. Returns null when the response has no body, and
     * callers then skip handleResult.
     */
    override suspend fun fetchCart(it: HashMap<String, Any>): ZWalletCartApiData? {
        val params = HashMap<String, Any>().apply {
            putAll(it)
            postBackParams?.let {
                put("postback_params", it)
            }
            initModel?.amount?.let {
                put("amount", it)
            }
            getSourceParam()?.let {
                put("source", it)
            }
        }
        val extraParams = HashMap<String, Any>()
        // country_id is sent only when a communicator is set.
        WalletKitUrls.communicator?.let { communicator ->
            extraParams["country_id"] = communicator.getCountryId()
        }
        params.putAll(extraParams)
        val endPoint = EndpointUrls.getEndpoint(serviceType, WalletKitEndpointType.ADD_MONEY_CART_ENDPOINT)
        val response = fetcher.fetchCartData(endPoint, params)
        return response.body()
    }

    /**
     * Null until a cart response with payment SDK data has arrived. handleFormField uses this to
     * choose its branch.
     */
    override fun getCartButtonData(): GenericPaymentSdkData.CartButtonsData? {
        return currentPageData?.paymentSdkData?.cartButtonsData
    }

    /**
     * Runs on the fetch job's thread, which is why every UI update here uses postValue.
     */
    private suspend fun handleResult(result: ZWalletCartApiData) {
        currentPageData = result
        result.paymentSdkData?.let {
            paymentHelper.updatePaymentSdkData(it)
        }
        // Read before the clear below, because the map is emptied for the next request.
        val isUserTyped = changeMap["has_user_typed"] as? Boolean
        changeMap.clear()
        isPlaceOrderActionRequestOngoing = false
        currentPageData?.let { pageData ->

            val lastTextFieldData = pageData.pageContainer
                                        ?.centerViewData?.textFieldData?.text?.text
            // True when this refresh came from the debounced typing job, so the UI can keep the
            // user's own input instead of overwriting it.
            currentPageData?.pageContainer?.centerViewData?.shouldNotUpdateInputFieldText = isUserTyped ?: false
            // Drop a leading zero from the amount shown in the input field
            if (lastTextFieldData?.startsWith("0") == true) {
                val text = if (lastTextFieldData == "") "" else lastTextFieldData.substring(1)
                currentPageData?.pageContainer
                    ?.centerViewData?.textFieldData?.text?.text = text
            }

            // A finished load hides the payment progress text and sets overlayType 0 on the shared
            // overlay.
            paymentInProgressLD.postValue(null)
            overlayData.overlayType = 0
            nitroOverlayLD.postValue(overlayData)
            pageData.headerData?.let {
                headerDataLD.postValue(it)
            }
            snackbarDataLD.postValue(pageData.bottomContainerData?.bottomSnackbar)
            pageData.pageLoadActionData?.let {
                resolveActionItemData.postValue(it)
            }
            pageData.pageContainer?.let {
                centerViewDataLD.postValue(it.centerViewData)
                bottomButtonLD.postValue(it.bottomViewData?.bottomButton)
                // The server's info container data gets fixed spacing, a white background and
                // micro-spacing layout before it is posted.
                infoContainerLD.postValue(it.bottomViewData?.infoContainerData?.apply {
                    betweenItemSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    bgColor = ColorData("white", "500", bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY))
                    layoutConfigData = LayoutConfigData(
                        0, 0, 0, 0, 0, 0,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_micro
                    )
                    marginLayoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_micro)
                })
            }
            pageBgColorLD.postValue(pageData.pageBgColorData)
            // Passes the amount from the SDK data to the helper.
            currentPageData?.paymentSdkData?.amount?.let {
                paymentHelper.updateAmount(it)
            }
            // The impression is tracked only when the atomic data provider has been set up.
            currentPageData?.let { data ->
                if (AtomicInitProvider.dataProvider != null) {
                    UIKitDataTrackerProviderImpl.trackEvent(data, "impression")
                }
            }
        }
    }

    override fun setPostbackParams(postbackParams: String) {
        postBackParams = postbackParams
    }

    /**
     * The full initial load: shows overlay type 2, hides the keyboard and replaces any running
     * fetch. It sends an empty parameter map, so only the values fetchCart adds itself go out.
     */
    override fun loadPage() {
        overlayData.overlayType = 2
        nitroOverlayLD.postValue(overlayData)
        hideKeyboard.postValue(Unit)
        if (fetchPageJob?.isActive == true)
            fetchPageJob?.cancel()
        fetchPageJob =
            launch(exceptionHandler
            ) {
                withContext(Dispatchers.IO) {
                    fetchPageCall()
                }
            }
    }

    /**
     * Returns true, so the caller treats back as handled, only when the response has back-button
     * dialog data. In that case it shows that dialog instead.
     */
    override fun onBackPressed(): Boolean {
        return if (currentPageData?.backButtonDialogData != null) {
            showAlert.postValue(currentPageData?.backButtonDialogData)
            hideKeyboard.postValue(Unit)
            true
        } else {
            false
        }
    }

    /**
     * Ignored while a checkout step is running. Otherwise it tracks the tap with the selected
     * method type and lets the helper open the method change.
     */
    override fun onChangePaymentClicked() {
        if (isPlaceOrderActionRequestOngoing) {
            return
        }
        currentPageData?.paymentSdkData?.cartButtonsData?.paymentMethodButton?.let {
            if (AtomicInitProvider.dataProvider != null) {
                UIKitDataTrackerProviderImpl.trackAction(it, "tap",  mapOf("var3" to paymentHelper.getSelectedPaymentInstrument()?.paymentMethodType.toString()))
            }
        }
        paymentHelper.onChangePaymentClicked()
    }

    /**
     * The click is tracked with the raw field text parsed as a number. Text such as "1,000" or
     * null does not parse and is tracked as 0.0.
     */
    override fun handleBottomBottom(data: ActionItemData?) {
        currentPageData?.pageContainer?.bottomViewData?.bottomButton?.let {
            if (AtomicInitProvider.dataProvider != null) {
                // Transaction amount
                UIKitDataTrackerProviderImpl.trackClick(it,
                    mapOf("amount" to (lastTextFieldData?.toDoubleOrNull() ?: 0.0)))
            }
        }

        // With action data the click goes through handleClickActions. Without it, the payment
        // options page opens for a result with request code 101, and handleActivityResult handles
        // that result.
        if (data != null) {
            handleClickActions(data)
        } else {
            openSelectPaymentsPage.postValue(Pair(
                SELECT_PAYMENTS_PAGE_REQUEST_CODE, Bundle().apply {
                    putSerializable(
                        "page_option_page_type", PaymentOptionsPageType.SELECT
                    )
                    putSerializable(
                        "payment_method_request",
                        PaymentMethodRequest(
                            amount = getEnteredAmount(),
                            additionalParams = this@ZWalletBaseCartVMImpl.currentPageData?.paymentSdkData?.additionalParams,
                            onlinePaymentFlag = this@ZWalletBaseCartVMImpl.currentPageData?.paymentSdkData?.onlinePaymentFlag,
                            priceText = this@ZWalletBaseCartVMImpl.currentPageData?.paymentSdkData?.priceText,
                            entityType = getEnteredAmount(),
                            businessFeatures = this@ZWalletBaseCartVMImpl.currentPageData?.paymentSdkData?.businessFeatures
                        )
                    )
                }
            ))
        }
    }

    /**
     * Once cart buttons data exists, text changes go only to handleOnTextChanged, and this method
     * returns before it stores the text or updates the button state.
     */
    override fun handleFormField(formField: FormFieldData) {
        val textFieldData = formField as? TextFieldData
        val lastTextFieldData = textFieldData?.text?.text
        if (getCartButtonData() != null) {
            handleOnTextChanged(lastTextFieldData)
            return
        } else {
            // Before cart buttons data exists, the amount is cleaned before it goes to the helper.
            // For example, " 1,200.50 " becomes "1200.50".
            lastTextFieldData?.trim()?.filterNot { it == ',' }
                ?.replace("[^0-9.]".toRegex(), "")?.let { inputAmount ->
                    paymentHelper.updateAmount(inputAmount)
                }
        }

        this.lastTextFieldData = lastTextFieldData
        // The bottom button is disabled unless the field reports itself valid. A field that is not
        // a TextFieldData counts as invalid.
        if (textFieldData?.isValid == true) {
            disableBottomButtonLD.postValue(false)
        } else {
            disableBottomButtonLD.postValue(true)
        }
    }

    /**
     * Debounces typing. Empty text counts as "0", repeated text is ignored, and each new value
     * cancels the pending and running jobs, so only the last value within the delay triggers a
     * refresh.
     */
    override fun handleOnTextChanged(newText: String?) {
        val text = if (newText == "") "0" else newText
        if (lastTextFieldData == text)
            return
        lastTextFieldData = text
        userTypedFetchPageJob?.cancel()
        fetchPageJob?.cancel()
        userTypedFetchPageJob =
            launch(exceptionHandler + Dispatchers.IO
            ) {
                // Waits for the server's apiCallDelayInMillis, or 700 ms by default. It then marks
                // the refresh as user-typed so handleResult can tell the UI to keep the input
                // text.
                delay(currentPageData?.apiCallDelayInMillis ?: 700L)
                changeMap["has_user_typed"] = true
                refreshCart(false)
            }
    }

    /**
     * Only the callback is published. setValue requires a call from the main thread.
     */
    override fun onEditTextClicked(
        shouldRemoveRightButton: Boolean?,
        removeRightButtonCallback: (() -> Any)?
    ) {
        removeInfoContainerLD.value = removeRightButtonCallback
    }

    /**
     * Publishes the checkbox action to the UI through setValue, so the call must come from the
     * main thread.
     */
    override fun onCheckboxClicked(data: ActionItemData?) {
        resolveActionItemData.value = data
    }

    /**
     * Hides the keyboard even when the guard makes it return early.
     */
    override fun onCheckoutClicked(useSavedPaymentMethod: Boolean) {
        hideKeyboard.postValue(Unit)
        if (isPlaceOrderActionRequestOngoing) {
            return
        }
        // Parameters the helper sends with the payment. Missing method details become empty
        // strings, and service_type falls back to "ZM_RECHARGE".
        val extraMap = hashMapOf<String, String>().apply {
            currentPageData?.pageContainer?.centerViewData?.checkboxContainerData?.thresholdAmount
                ?.let {
                    put("auto_add_threshold_amount", it.toString())
                }
            put("amount", getEnteredAmount())
            currentPageData?.paymentSdkData?.businessFeatures?.let {
                put("business_s2s_features", JSONArray(it).toString())
            }
            put("payment_method_type", paymentHelper.getSelectedPaymentInstrument()?.paymentMethodType ?: "")
            put("payment_method_id", paymentHelper.getSelectedPaymentInstrument()?.paymentMethodId ?: "")
            put(
                "service_type",
                currentPageData?.paymentSdkData?.serviceType ?: "ZM_RECHARGE"
            )
            getSourceParam()?.let {
                put("source", it)
            }

        }
        paymentHelper.setExtraParams(extraMap)
        // With a saved method, payment starts at once, skipping tracking, confirmation and the
        // guard.
        if (useSavedPaymentMethod) {
            paymentHelper.startPayment()
        } else {
            currentPageData?.paymentSdkData?.cartButtonsData?.rightButtonData?.let {
                if (AtomicInitProvider.dataProvider != null) {
                    // Payment method
                    UIKitDataTrackerProviderImpl.trackAction(it, "tap",
                        mapOf("var3" to paymentHelper.getPaymentMethodForTracking()))
                }
            }
            // In the confirmation path, the guard is set and a timed progress is posted. Its
            // duration is the confirmation time in seconds times 1000, for example 5 becomes 5000
            // ms, with a default of 3000 ms. One callback starts payment and the other clears the
            // guard.
            if (paymentHelper.shouldShowPlaceOrderConfirmation()) {
                if (!isPlaceOrderActionRequestOngoing) {
                    isPlaceOrderActionRequestOngoing = true
                    val confirmationData = currentPageData?.paymentSdkData?.cartButtonsData?.confirmationData
                    confirmationData?.title?.text = AtomicInitProvider.context.getString(R.string.paying, "")
                    val totalTime = (confirmationData?.time ?: 3L) * 1000
                    val placeOrderProgressData = DineActionProgressData(
                        100,
                        0,
                        totalTime,
                        ZTextData.create(25, confirmationData?.title),
                        confirmationData?.button,
                        ColorData("green", "300"),
                        ColorData("teal", "400"),
                        { paymentHelper.startPayment() },
                        { isPlaceOrderActionRequestOngoing = false }
                    )
                    startPlaceOrderProgress.postValue(placeOrderProgressData)
                }
            } else {
                // Without confirmation, the guard is set only when the in-progress text is shown,
                // and payment starts either way.
                if (paymentHelper.shouldShowPaymentProgress()) {
                    isPlaceOrderActionRequestOngoing = true
                    showPaymentInProgress()
                }
                paymentHelper.startPayment()
            }
        }
    }

    override fun onCheckboxContainerRightButtonClicked(actionItemData: ActionItemData?) {
        resolveActionItemData.value = actionItemData
    }

    /**
     * A successful result from the payment options page with data selects that method, sets the
     * next action to place order and checks out with it. Other request codes go to the helper.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SELECT_PAYMENTS_PAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    paymentHelper.onPaymentMethodSelected(it)
                    paymentHelper.setNextActionType(NextActionType.PLACE_ORDER)
                    showPaymentInProgress()
                    onCheckoutClicked(true)
                }
            }
        } else {
            paymentHelper.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows the in-progress text before the helper retries.
     */
    override fun retryPayment() {
        showPaymentInProgress()
        paymentHelper.retryPayment()
    }

    override fun handleKeyboardBackPressed(formField: FormFieldData) {
        super.handleKeyboardBackPressed(formField)
    }

    override fun handleDropdownClick(data: ActionItemData?) {
    }

    /**
     * A deeplink with a non-empty URL and a request code is opened for a result. Without a request
     * code, it also posts the add-money finish event and finishes the page with true. Other
     * actions go to the UI through resolveActionItemData.
     */
    override fun handleClickActions(actionData: ActionItemData?) {
        if (actionData == null) return
        if (actionData.actionData is DeeplinkActionData) {
            val deeplinkData = actionData.actionData as? DeeplinkActionData
            deeplinkData?.takeIf {
                !it.url.isNullOrEmpty()
            }?.let {
                val requestCode = it.requestCode
                if (requestCode != null)
                    triggerDeeplinkLD.postValue(it.url!! to requestCode)
                else {
                    triggerDeeplinkLD.postValue(it.url!! to null)
                    EventBus.post(BusEvent(ZWalletAddMoneyFinishEvent))
                    finishPageLD.postValue(true)
                }
            }
        } else {
            resolveActionItemData.postValue(actionData)
        }
    }

    override fun handleClickAction(clickAction: ActionItemData) {
        super.handleClickAction(clickAction)
    }

    /**
     * Only "cancel_transaction" acts. It cancels the payment when a track id exists and finishes
     * the page with false in either case.
     */
    override fun handleAlertButtonClick(buttonData: ButtonData?) {
        if (buttonData?.clickAction?.actionType == "cancel_transaction") {
            initModel?.trackId?.let { paymentHelper.cancelPayment(it) }
            finishPageLD.postValue(false)
        }
    }

    override fun updateButtonState(isDisabled: Boolean) {
    }

    /**
     * Returns the stored field text as-is when it is non-empty. Otherwise it cleans the server's
     * field text, for example " 1,500 " becomes "1500", and it returns "" when both are empty.
     */
    fun getEnteredAmount(): String {
        return lastTextFieldData.takeIf { !it.isNullOrEmpty() }?: currentPageData?.pageContainer
            ?.centerViewData?.textFieldData?.text?.text.takeIf { !it.isNullOrEmpty() }?.trim()?.filterNot { it == ',' }
            ?.replace("[^0-9.]".toRegex(), "") ?: ""
    }

    /**
     * Posts progress text with an empty TextData. paymentInProgressLD observers treat non-null as
     * in progress.
     */
    fun showPaymentInProgress() {
        paymentInProgressLD.postValue(ZTextData.create(25, TextData("")))
    }

    /**
     * A "source" from the deeplink query wins over initModel.source. Null when neither is set.
     */
    fun getSourceParam(): String? {
        return (initModel?.deeplinkQueryParams?.get("source")?.toString() ?: initModel?.source)
    }

    /**
     * Sets overlayType 1 and a no-content type of 1 when the active network is connected, or 0
     * otherwise. It only changes overlayData, so callers must post it.
     */
    fun setNoContentOverlay() {
        overlayData.overlayType = 1
        val context = ZCommonsInit.application
        val connManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connManager.activeNetworkInfo
        overlayData.noContentViewData = NoContentViewData().apply {
            type = if (networkInfo != null && networkInfo.isConnected) {
                1
            } else {
                0
            }
        }
    }

    /**
     * The loader is shown only on request. The helper is told before a new request replaces any
     * running fetch job.
     */
    override fun refreshCart(showLoader: Boolean) {
        if (showLoader) {
            overlayData.overlayType = 2
            nitroOverlayLD.postValue(overlayData)
        }
        paymentHelper.onRefreshCart()
        if (fetchPageJob != null && fetchPageJob!!.isActive) {
            fetchPageJob?.cancel()
        }
        changeMap["payment_method_type"] = paymentHelper.getSelectedPaymentInstrument()?.paymentMethodType ?: ""
        changeMap["payment_method_id"] = paymentHelper.getSelectedPaymentInstrument()?.paymentMethodId ?: ""
        // Sent as true only when the field exists and reports itself invalid. A missing field
        // counts as valid.
        changeMap["is_checkout_button_disabled"] =
            !(currentPageData?.pageContainer?.centerViewData?.textFieldData?.isValid ?: true)
        getSourceParam()?.let { changeMap["source"] = it }
        currentPageData?.pageContainer?.centerViewData?.checkboxContainerData?.thresholdAmount?.let { threshold ->
            changeMap["auto_add_threshold_amount"] = threshold.toString()
        }
        // The amount comes from getEnteredAmount, which may return "".
        changeMap["amount"] = getEnteredAmount()
        // Kept in fetchPageJob, so a later loadPage, refresh or typing change cancels this
        // request.
        fetchPageJob =
            launch(exceptionHandler + Dispatchers.IO
            ) {
                refreshCartCall()
            }
    }

    override fun onFocusChange(isFocused: Boolean) {
    }

    /**
     * Shows the button and refresh loaders, and onSuccess hides them again.
     */
    override fun onStarted() {
        showButtonLoaderLD.postValue(true)
        showRefreshProgressContainerLD.postValue(true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        showButtonLoaderLD.postValue(false)
        showRefreshProgressContainerLD.postValue(false)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
    }

    /**
     * The initial load sends an empty parameter map.
     */
    private suspend fun fetchPageCall() {
        fetchCart(HashMap())?.let { pageData ->
            handleResult(pageData)
        }
    }

    /**
     * The refresh sends changeMap, which handleResult clears once the response arrives.
     */
    private suspend fun refreshCartCall() {
        fetchCart(changeMap)?.let { pageData ->
            handleResult(pageData)
        }
    }

    companion object {
        /**
         * Request code for the payment options page, posted by handleBottomBottom and matched in
         * handleActivityResult.
         */
        const val SELECT_PAYMENTS_PAGE_REQUEST_CODE = 101
    }
}
