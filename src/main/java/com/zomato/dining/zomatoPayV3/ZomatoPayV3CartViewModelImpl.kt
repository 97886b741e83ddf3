/*
 * Drives a dining pay cart screen: it loads the cart through the network source, turns each
 * response into LiveData that the page observes, and routes click actions by their type string
 * into refreshes, promo flows, view animations or payment. startPlaceOrder is the dispatcher that
 * most paths pass through. refreshCart builds a request from formParams plus the selected payment
 * instrument, fetches it on IO, and hands the response to handleResult, which can dispatch further
 * actions in turn. Payment outcomes arrive as the payment helper's LiveData, merged in
 * placeOrderInProgressLD. The placingOrder flag gates trackEvent and refreshCart() so that no
 * second payment or method change starts while one runs.
 */
package com.zomato.dining.zomatoPayV3

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayLoaderType
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.PaymentDetails
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.zomatoPayV3.data.ZPayV3AnimationActionData
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3HeaderData
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.lifecycle.MediatorLiveDataUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.data.action.ApplyPromoCodeActionData
import com.zomato.ui.lib.data.action.OpenDiningOfferWallActionData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputText4MiddleContainer
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.wallets.ZWallet
import java.util.concurrent.atomic.AtomicBoolean
import com.zomato.dining.zomatoPayV3.network.CartNetworkSource
import com.zomato.dining.zomatoPayV3.payment.ZomatoPayPaymentView
import kotlin.coroutines.CoroutineContext

/**
 * Is its own CoroutineScope, so every launch here runs as a child of viewModelScope's job on
 * Dispatchers.Default unless a dispatcher is given, and all of these jobs are cancelled when the
 * view model is cleared.
 */
class ZomatoPayV3CartViewModelImpl(
    internal val cartRepository: CartNetworkSource,
    internal val cartCurator: CartCurator,
    internal val paymentHelper: ZomatoPayPaymentView,
    private val promoHelperRef: CommonPromoHelper
) : ViewModel(), ZomatoPayV3CartContract, CoroutineScope {

    /**
     * Set from each response's extraData and overwritten by animAction; while true, cartButtonLD
     * maps the helper's button data to null, and isOrderPlaced and shouldShowButton both read it.
     */
    private var hidePaymentButton: Boolean = false

    /**
     * Set by handlePlaceOrderAction and cleared on payment failure, cancel, SDK error, result 904,
     * a cancelled countdown or dismissPaymentRetry; a successful payment leaves it set, so
     * trackEvent and refreshCart() keep returning early.
     */
    internal var placingOrder: Boolean = false

    /**
     * Written only by setCheckoutEnabled: the given text while enabled, null once disabled;
     * getCartId returns it.
     */
    private var overrideText: String? = null

    /**
     * Copied from each response; when true, setupPaymentSdk clears the selected instrument instead
     * of taking the helper's.
     */
    private var offlineMode: Boolean? = null

    /**
     * The last amount text seen by onInputTextChanged; identical text is dropped there, and the
     * value is sent as inputAmount in every tracking call.
     */
    private var inputInfo: String? = null

    /**
     * Holds a promo alert while the amount input is editable; onDetailPageAnimationCompleted posts
     * it and clears it. Only one is held, so a later promo alert replaces an earlier one.
     */
    private var pendingDetailAction: ActionItemData? = null

    /**
     * Ensures that the location-driven page refresh in handleResult is requested at most once per
     * view model.
     */
    private var locationUpdateRequested: Boolean = false

    /**
     * The promo item remembered when the offer wall or a promo code is opened; results 2929 and
     * 3939 and applySelectedPromo replay it through startPlaceOrder, with the chosen code as
     * source.
     */
    private var promoActionItem: ActionItemData? = null

    /**
     * The latest load or refresh coroutine; refreshCart and refreshCartCall cancel it before
     * starting their own, so an older fetch that has not finished is dropped.
     */
    private var refreshJob: Job? = null

    override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Re-evaluates the flag only when the helper's button data emits, hiding the pay button as
     * null while hidePaymentButton is set.
     */
    private val cartButtonLD =
        LiveDataMapper.map(paymentHelper.cartButtonDataLD) { data ->
            if (hidePaymentButton) null else data
        }

    /**
     * Pairs the header data with the payment button enabled state; handleResult keeps the previous
     * state, and it is false when nothing was posted yet.
     */
    private val toolbarDataLD = MutableLiveData<Pair<ZomatoPayV3HeaderData?, Boolean>>()

    internal val inputTextLD = MutableLiveData<InputTextDataType4?>()

    private val topSnippetLD = MutableLiveData<SnippetResponseData?>()

    private val ribbonLD = MutableLiveData<ZomatoPayV3CartPageResponse.RibbonData?>()

    private val bottomButtonLD = MutableLiveData<ButtonData?>()

    /**
     * Item ids to shimmer during a shimmer_right_container refresh; exposed through
     * getSelectedPromoCodesLD.
     */
    private val loaderIndexesLD = SingleLiveEvent<Set<String>?>()

    /**
     * Posted once when a response asks for a location update and permission and location mode
     * allow it; exposed as getDismissEventLD.
     */
    val refreshPageLD = SingleLiveEvent<Void?>()

    /**
     * Set to true when a refresh_pages action is handed to the communicator; exposed through
     * getToggleEventLD.
     */
    private val loadingLD = SingleLiveEvent<Boolean?>()

    /**
     * Receives each response's promoAppliedSuccessAction and feeds cartMediatorLD.
     */
    private val actionLD = MutableLiveData<ActionItemData?>()

    private val promoInitLD = SingleLiveEvent<GenericPromoInitModel?>()

    /**
     * Carries the retry overlay posted when a refresh fails.
     */
    internal val overlayLD = SingleLiveEvent<NitroOverlayData?>()

    /**
     * Full page loader state: true on a full_page refresh, false on a refresh error or any failure
     * caught by exceptionHandler; exposed as getDialogVisibleLD.
     */
    internal val loadingStateLD = SingleLiveEvent<Boolean>()

    /**
     * The refresh request map, shared between main-thread callers and the IO coroutine, so every
     * access is inside synchronized(formParams). handleResult clears it, so keys added by actions
     * last only until the next response.
     */
    internal val formParams = HashMap<String, String>()

    /**
     * Values from piggyBackRequest actions, kept without triggering a refresh and added to the
     * payment extra params in trackEvent; nothing in this class removes them.
     */
    private val piggyBackParams = HashMap<String, String>()

    /**
     * Makes the start-typing event in onInputTextChanged fire only on the first input change.
     */
    private var firstTypingPending = true

    /**
     * Set by setProgressVisible and returned by isWalletApplied.
     */
    private var cartEnabled = true

    /**
     * Receives each response's successActionData; also exposed through getSuccessActionLD and
     * merged into cartMediatorLD.
     */
    private val promoAppliedLD = MutableLiveData<ActionItemData?>()

    private val stickyTooltipLD = MutableLiveData<SnippetResponseData?>()

    /**
     * Used by loadCart and by the debounced refresh; any exception there, including a failed
     * payment SDK setup thrown from handleResult, hides the full page loader.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        loadingStateLD.postValue(false)
    }

    internal val toastLD = SingleLiveEvent<String>()

    /**
     * Mirrors the hidePaymentButton value that animAction sets; exposed through getShowPromoLD.
     */
    val inputEditableLD = SingleLiveEvent<Boolean?>()

    /**
     * True while a refresh fetch is running and false after it ends; null until the first refresh,
     * which isDetailPageVisible treats as not ready.
     */
    private val loadingRefreshLD = SingleLiveEvent<Boolean?>()

    private val paymentSdkIntentLD = paymentHelper.paymentSdkIntentLD

    private val paymentFailureLD = paymentHelper.paymentFailureLD

    private val paymentCancelledLD = paymentHelper.paymentCancelledLD

    private val paymentSuccessfulLD = paymentHelper.paymentSuccessfulLD

    private val paymentMethodChangeLD = paymentHelper.paymentMethodChangeLD

    private val paymentSdkErrorLD = paymentHelper.paymentSdkErrorLD

    /**
     * Posted as 1 whenever a payment starts or is confirmed; exposed as getErrorCodeLD.
     */
    internal val loaderVisibleLD = SingleLiveEvent<Int?>()

    /**
     * The curated list, always flagged false here; refreshCart reads it, so before the first
     * response no refresh loader is shown.
     */
    internal val rvItemsLD = MutableLiveData<Pair<List<UniversalRvData>, Boolean>?>()

    private val placeOrderProgressLD = SingleLiveEvent<DineActionProgressData?>()

    @get:JvmName("actionClickLiveData") // getActionClickLD() is the override
    val actionClickLD = SingleLiveEvent<ActionItemData?>()

    private val confirmationLD = paymentHelper.confirmationLD

    private val openCardNoCvvLD = paymentHelper.openCardNoCvvFlow

    private val closeCardNoCvvLD = paymentHelper.closeCardNoCvvFlow

    /**
     * True from refreshCart until the fetch returns or throws; isCartEmpty returns it, and the
     * show_zpay_* actions replay the input's click action only while it is set.
     */
    private val refreshInProgress = AtomicBoolean(false)

    private val navigateActionLD = SingleLiveEvent<ActionItemData>()

    private val tipAmountLD = MutableLiveData<UniversalRvData?>()

    // Merges the selected payment method and the applied promo action, either of which changes
    // the cart.
    private val cartMediatorLD = MediatorLiveData<ActionItemData?>().apply {
        MediatorLiveDataUtils.addSource(this, actionLD) { value = it }
        MediatorLiveDataUtils.addSource(this, promoAppliedLD) { value = it }
    }

    /**
     * The id of the snippet that has focus, kept by showStatusMessage.
     */
    private var focusedSnippetId: String? = null

    /**
     * Payment change source and sub-source taken from promo results, sent in the next refresh
     * request and reset to empty on each response.
     */
    private var paymentSource = ""

    private var paymentSubSource = ""

    /**
     * Emits a processing title while a payment runs and null when it ends; its sources also reset
     * placingOrder and send tracking.
     */
    private val placeOrderInProgressLD = MediatorLiveData<ZTextData?>().apply {
        // A failed payment clears placingOrder so the user can pay again, and records the failure
        // with the cart response body.
        MediatorLiveDataUtils.addSource(this, paymentFailureLD) {
            placingOrder = false
            val response = cartRepository.getCartResponse()
            ZomatoPayTrackingHelper.trackCartPayFailure(
                orderId = paymentHelper.getOrderId() ?: "",
                tipAmount = "",
                inputAmount = inputInfo ?: "",
                finalAmount = cartRepository.getCartResponse()?.paymentSdkData?.amount ?: "",
                isPlanner = true,
                sdkVersion = sdkVersion(),
                body = response
            )
            postValue(null)
        }
        MediatorLiveDataUtils.addSource(this, paymentCancelledLD) {
            placingOrder = false
            postValue(null)
        }
        MediatorLiveDataUtils.addSource(this, paymentSdkErrorLD) {
            placingOrder = false
            postValue(null)
        }
        // A success only clears the processing title; placingOrder stays true.
        MediatorLiveDataUtils.addSource(this, paymentSuccessfulLD) {
            postValue(null)
        }
        MediatorLiveDataUtils.addSource(this, paymentHelper.getPaymentStatusLD()) {
            postValue(null)
        }
        // Copies the newly chosen instrument into PaymentSelectionState so that the next refresh
        // request carries it; no null is posted, so the title stays as it was.
        MediatorLiveDataUtils.addSource(this, paymentMethodChangeLD) {
            PaymentSelectionState.current()?.instrument = paymentHelper.getSelectedInstrument()
            val trackingList = cartRepository.getCartResponse()?.trackingDataList
            ZomatoPayTrackingHelper.trackCartChangedPaymentMethod(
                tipAmount = "",
                newPaymentMethod = paymentHelper.getSelectedInstrument()?.paymentMethodType ?: "",
                inputAmount = inputInfo ?: "",
                finalAmount = cartRepository.getCartResponse()?.paymentSdkData?.amount ?: "",
                isPlanner = true,
                sdkVersion = sdkVersion(),
                trackingList = trackingList
            )
        }
        MediatorLiveDataUtils.addSource(this, paymentHelper.getPaymentResultLD()) {
            postValue(null)
        }
    }

    override val cart
        get() = cartButtonLD

    init {
        // Registers this view model with the payment helper so that the helper can call back into
        // the contract methods.
        paymentHelper.setListener(this)
    }

    /**
     * Applies a cart response on the calling coroutine. It first resets request state, then posts
     * the page data, then runs any actions the response carries (which may start refreshes or
     * payment), and it sets up the payment SDK last, which may throw and skip the proceed-to-pay
     * step.
     */
    private suspend fun handleResult(response: ZomatoPayV3CartPageResponse) {
        // Cleared before anything else, so keys from the previous request do not leak into
        // refreshes that the actions below start.
        synchronized(formParams) { formParams.clear() }
        paymentSubSource = ""
        paymentSource = ""
        offlineMode = response.isOfflineMode
        hidePaymentButton = response.extraData?.hidePaymentButton ?: false

        // postValue hands each value to the main thread, so this can run off it; only the last
        // value posted before dispatch is delivered.
        withContext(Dispatchers.Default) {
            inputTextLD.postValue(response.inputAmountData)
            rvItemsLD.postValue(Pair(cartCurator.getCuratedItems(response), false))
        }

        response.promoAppliedSuccessAction?.let {
            actionLD.postValue(it)
        }
        (response.blockerItemData?.blockerData as? ActionItemData)?.let {
            startPlaceOrder(it)
        }
        response.successActionData?.let {
            promoAppliedLD.postValue(it)
        }

        if (response.extraData?.updateLocation == 1) {
            if (LocationHelper.hasLocationPermission() &&
                LocationHelper.isLocationModeOn() &&
                !locationUpdateRequested
            ) {
                locationUpdateRequested = true
                refreshPageLD.postValue(null)
            }
        }

        // The header is replaced, but the enabled flag set by setPaymentButtonEnabled is carried
        // over from the current value.
        toolbarDataLD.postValue(response.toolbarData to (toolbarDataLD.value?.second == true))
        topSnippetLD.postValue(response.topStickySnippetData)
        stickyTooltipLD.postValue(response.stickyTooltipContainerData)
        ribbonLD.postValue(response.ribbon)
        bottomButtonLD.postValue(response.button)

        val toast = response.extraData?.toast?.text
        if (!toast.isNullOrBlank()) {
            toastLD.postValue(toast)
        }

        // Throws when setup fails, so the launching coroutine's exception handler runs and
        // shouldProceedToPay is not acted on.
        setupPaymentSdk(response.paymentSdkData)

        // Starts payment without a tap when the server asks for it.
        if (response.shouldProceedToPay == true) {
            handlePlaceOrderAction()
        }
        cartCurator.getOrderItemsCardData(response.items)?.clickAction
    }

    override fun getSelectedPromoCodesLD(): SingleLiveEvent<Set<String>?> = loaderIndexesLD

    override fun getPageDataLD() = placeOrderInProgressLD

    /**
     * Returns true only when it has started the bottom button's action: the cached input card is
     * not editable, the button has a click action, and the refresh loader last posted false. A
     * null refresh state, before any refresh has ended, returns false.
     */
    override fun isDetailPageVisible(): Boolean {
        val inputAmountData =
            cartRepository.getCartResponse()?.inputAmountData

        if (inputAmountData?.isEditable == false) {
            inputAmountData.bottomContainer?.button?.clickAction?.let {
                if (loadingRefreshLD.value == false) {
                    AtomicUiKit.atomicProvider?.trackingProvider?.trackTap(
                        inputAmountData.bottomContainer?.button
                    )
                    startPlaceOrder(
                        inputAmountData.bottomContainer?.button?.clickAction
                    )
                    return true
                }
            }
        }
        return false
    }

    override fun getSelectedMethodLD(): MutableLiveData<ActionItemData?> = actionLD

    fun stopLocationUpdates(source: String?) {
        // Stops receiving location fixes and errors.
        LocationHelper.instance.removeObserver(this)
    }

    // No fix will come after an error, so the view model stops listening as it does on a fix.
    override fun onLocationError(error: String?) {
        stopLocationUpdates(null)
    }

    override fun getErrorCodeLD(): SingleLiveEvent<Int?> = loaderVisibleLD

    /**
     * Dispatches an action by its type string. A null action or an unknown type reaches the else
     * branch and is posted to actionClickLD, so a null action posts null. Types that need the
     * current cart read the cached response from the repository.
     */
    override fun startPlaceOrder(
        action: ActionItemData?,
        promoItem: ActionItemData?,
        source: String?
    ) {
        when (action?.actionType) {
            "payment_confirmed" -> handlePlaceOrderAction()
            "custom_alert" -> {
                // Promo alerts are delayed while the amount input is editable; any other alert
                // type is posted at once.
                if ((action.actionData as? AlertData)?.type == "promo") {
                    if (isPaymentInProgress()) {
                        // Shown once the detail page animation completes
                        pendingDetailAction = action
                    } else {
                        actionClickLD.postValue(action)
                    }
                } else {
                    actionClickLD.postValue(action)
                }
            }

            "open_zfe_business_details" -> {
                paymentHelper.openZfeKitForm(
                    action.actionData as? GenericFormBottomSheetData
                )
            }

            "gdp_refresh_cart" -> {
                handleRefreshAction(
                    action.actionData as? ZomatoPayRefreshCartActionData,
                    source
                )
            }

            "open_dining_offer_wall" -> {
                // The wall is opened by the observer of promoInitLD, with a model that carries the
                // action's post body.
                promoActionItem = promoItem
                val postBody =
                    (action.actionData as? OpenDiningOfferWallActionData)?.postBody
                promoInitLD.postValue(promoInitModel(postBody = postBody))
            }

            "apply_promo_code" -> {
                promoActionItem = promoItem
                // The helper's init model is refreshed from the current payment selection before
                // the code is applied.
                promoHelperRef.initModel = promoInitModel()
                val code =
                    (action.actionData as? ApplyPromoCodeActionData)
                        ?.voucherCode
                promoHelperRef.applyPromoCode(code)
            }

            "action_list" -> {
                (action.actionData as? List<*>)?.forEach {
                    (it as? ActionItemData)?.let { action ->
                        startPlaceOrder(action)
                    }
                }
            }

            "show_zpay_input_amount_view" -> {
                // Shows the editable amount input: the pay button is hidden and the cached input
                // card is marked editable.
                animAction(
                    action = action.actionData as? ZPayV3AnimationActionData,
                    hidePaymentButton = true
                )
                val data =
                    cartRepository
                        .getCartResponse()
                        ?.inputAmountData
                        ?.middleContainer
                        ?.inputData

                // While a refresh runs, the input's own click action is replayed with the last
                // typed amount, so the new view state reaches the server.
                if (data != null && refreshInProgress.get() && data.clickAction != null) {
                    startPlaceOrder(data.clickAction, source = inputInfo)
                }
            }

            "show_zpay_full_page_view" -> {
                animAction(
                    action = action.actionData as? ZPayV3AnimationActionData,
                    hidePaymentButton = false
                )
                val data =
                    cartRepository
                        .getCartResponse()
                        ?.inputAmountData
                        ?.middleContainer
                        ?.inputData

                if (data != null && refreshInProgress.get() && data.clickAction != null) {
                    startPlaceOrder(data.clickAction, source = inputInfo)
                }
            }

            "refresh_pages" -> {
                // The loader is shown before the communicator handles the action with a
                // RefreshActionHandler.
                loadingLD.postValue(true)
                val communicator =
                    CommunicatorHolder.communicator
                communicator.handleActionItem(
                    action,
                    RefreshActionHandler()
                )
            }

            else -> {
                actionClickLD.postValue(action)
            }
        }
    }

    override fun getSuccessActionLD(): MutableLiveData<ActionItemData?> = promoAppliedLD

    override fun getDismissEventLD(): SingleLiveEvent<Void?> = refreshPageLD

    override fun setProgressVisible(visible: Boolean) {
        cartEnabled = visible
    }

    /**
     * The pay button path. It builds the payment extra params in a fixed order (postback params,
     * current config, repository extras, piggyback values, then the payload), so later keys win:
     * piggyback "a"="1" with payload "a"="2" sends "2". Calls made while a payment runs are
     * ignored.
     */
    override fun trackEvent(payload: HashMap<String, String>) {
        if (placingOrder) return

        val postData = HashMap<String, String>()

        cartRepository
            .getPostbackParams()
            ?.let { value ->
                postData["postback_params"] = value
            }

        cartRepository
            .getCurrentConfig()
            ?.let { value ->
                postData["current_config"] = value
            }

        cartRepository
            .getExtraParams()
            ?.let { value ->
                postData.putAll(value)
            }

        postData.putAll(piggyBackParams)

        payload
            .takeIf { it.isNotEmpty() }
            ?.let { data ->
                postData.putAll(data)
            }

        paymentHelper
            .setExtraParams(postData)

        // With confirmation or processing enabled, the attempt is tracked, and a confirm action
        // from the response takes over instead of paying directly.
        if (paymentHelper.isPlaceOrderConfirmationEnabled() || paymentHelper.isPaymentProcessingEnabled()) {
            loaderVisibleLD.postValue(1)

            val buttonConfig = cartRepository.getCartResponse()?.paymentSdkData?.cartButtonsData?.rightButtonData
            val method = paymentHelper.getSelectedInstrument()?.paymentMethodType ?: ""

            ZomatoPayTrackingHelper.trackCartPayAttempt(
                paymentCategory = method,
                inputAmount = inputInfo ?: "",
                finalAmount = cartRepository.getCartResponse()?.paymentSdkData?.amount ?: "",
                isPlanner = true,
                sdkVersion = sdkVersion(),
                rightButtonType = buttonConfig,
                trigger = "tap"
            )

            cartRepository
                .getCartResponse()
                ?.extraData
                ?.paymentConfirmActionItemData
                ?.let {
                    // The confirm action is dispatched, an impression is tracked, and
                    // handlePlaceOrderAction is not reached.
                    startPlaceOrder(it)
                    cartRepository
                        .getCartResponse()
                        ?.let { body ->
                            AtomicUiKit.atomicProvider?.trackingProvider
                                ?.trackEventWithDefaults(body, "impression")
                        }
                    return
                }
        }
        // Reached when neither mode is enabled or the response has no confirm action.
        handlePlaceOrderAction()
    }

    /**
     * Dispatches an input's click action only when its text differs from the last one seen; a
     * repeat returns before tracking. Input of any other type, including null, runs no action but
     * still reaches the first-typing event.
     */
    override fun onInputTextChanged(netWorkText: FormFieldData?) {
        // The amount container is no FormFieldData, so the subject is widened for it to match.
        when (val field: Any? = netWorkText) {
            is ZInputTextDataType3 -> {
                if (inputInfo != field.text) {
                    inputInfo = field.text
                    startPlaceOrder(field.clickAction, source = field.text)
                } else {
                    return
                }
            }

            is InputText4MiddleContainer -> {
                if (inputInfo != field.inputData?.text) {
                    inputInfo = field.inputData?.text
                    // With no click action the new text is still stored, but nothing is
                    // dispatched.
                    field.inputData?.clickAction?.let {
                        startPlaceOrder(it, source = field.inputData?.text)
                    }
                } else {
                    return
                }
            }
        }

        // Tracks only the first change since the view model was created.
        if (firstTypingPending) {
            firstTypingPending = false
            val response = cartRepository.getCartResponse()
            ZomatoPayTrackingHelper
                .trackCartCapsuleStartTyping(
                    inputAmount = inputInfo ?: "",
                    finalAmount = "",
                    isPlanner = true,
                    sdkVersion = sdkVersion(),
                    body = response
                )
        }
    }

    override fun getBottomButtonData(): ButtonData? = cartRepository.getCartResponse()?.button

    override fun getPromoInitLD(): SingleLiveEvent<GenericPromoInitModel?> = promoInitLD

    override fun getShowPromoLD(): SingleLiveEvent<Boolean?> = inputEditableLD

    /**
     * Refreshes the promo helper's init model from the current payment selection, then either
     * applies the code directly (only when a context is given) or lets the helper open the action.
     */
    override fun openActionItem(
        context: Context?,
        actionItem: ActionItemData?,
        promoItem: ActionItemData?
    ) {
        promoActionItem = promoItem
        promoHelperRef.initModel = promoInitModel()

        if (actionItem?.actionType == "apply_promo_code") {
            val postCode = (actionItem.actionData as? ApplyPromoCodeActionData)
            context ?: return
            promoHelperRef.applyPromoCode(postCode?.voucherCode)
        } else {
            promoHelperRef.openPromoAction(
                context,
                actionItem,
                true,
                false,
                ""
            )
        }
    }

    /**
     * The payload is copied into a new map and sent as reqMap, with no loader type, so no loader
     * is shown.
     */
    override fun updateCartParams(payload: Map<String, String>) {
        refreshCart(
            actionData = ZomatoPayRefreshCartActionData(reqMap = HashMap(payload))
        )
    }

    override fun getCartId(): String? = overrideText

    /**
     * True while the cached input card is editable; false when there is no response or no input
     * card.
     */
    override fun isPaymentInProgress(): Boolean =
        (cartRepository.getCartResponse()?.inputAmountData?.isEditable) ?: false

    override fun setPaymentButtonEnabled(enabled: Boolean) {
        // Posts only on a change; a null current value counts as a change, so the first call
        // always posts.
        if (enabled != toolbarDataLD.value?.second) {
            toolbarDataLD.postValue((cartRepository.getCartResponse()?.toolbarData) to enabled)
        }
    }

    /**
     * One fix is enough: the observer is removed and the cart is refreshed.
     */
    override fun onLocationChanged(location: Location) {
        LocationHelper.instance.removeObserver(this)
        fetchPaymentConfirmationDialog()
    }

    private fun fetchPaymentConfirmationDialog() {
        // refreshCart itself cancels the previous job and launches the fetch on IO.
        launch {
            refreshCart(null)
        }
    }

    /**
     * Only records the back press; no state is reset here.
     */
    override fun resetPaymentState() {
        val trackingList = cartRepository
            .getCartResponse()
            ?.trackingDataList

        ZomatoPayTrackingHelper
            .trackCartBackPressed(
                inputAmount = inputInfo ?: "",
                finalAmount = "",
                isPlanner = true,
                sdkVersion = sdkVersion(),
                trackingList = trackingList
            )
    }

    override val isOrderPlaced: Boolean get() = hidePaymentButton

    override fun getLoadingLD(): SingleLiveEvent<Boolean?> = loadingRefreshLD

    override fun getCartStateLD() = inputTextLD

    /**
     * Ignored while a payment runs; otherwise the payment helper opens its method change flow.
     */
    override fun refreshCart() {
        if (placingOrder) return
        paymentHelper.onChangePaymentClicked()
    }

    override fun getBottomButtonLD(): LiveData<ButtonData?> = bottomButtonLD

    // Once the response asks to hide payment (order placed), the cart's bottom button stays hidden too.
    fun shouldShowButton(): Boolean = !hidePaymentButton

    override fun getCloseCardNoCvvFlow() = closeCardNoCvvLD

    override fun getOpenCardNoCvvFlow() = openCardNoCvvLD

    override fun getOverlayLD(): SingleLiveEvent<NitroOverlayData?> = overlayLD

    override fun getPaymentFailureLD() = paymentFailureLD

    override fun getPaymentSdkIntentLD() = paymentSdkIntentLD

    override fun getRvItemsLD(): LiveData<Pair<List<UniversalRvData>, Boolean>?> = rvItemsLD

    override fun getShowToastLD(): SingleLiveEvent<String> = toastLD

    override fun getStartPlaceOrderProgress(): SingleLiveEvent<DineActionProgressData?> =
        placeOrderProgressLD

    override fun getActionClickLD(): SingleLiveEvent<ActionItemData?> = actionClickLD

    /**
     * Handles the request codes this screen owns, then forwards every result, whichever the code,
     * to the payment helper.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Payment flow screen closed
            904 -> {
                placingOrder = false
                trackRetryPayAttempt()
            }

            // Promo code returned with an optional payment method
            2929 -> {
                // Acts only when a promo code came back; the instrument and sources are updated
                // only if a payment method was returned, and a missing source keeps the previous
                // one.
                data?.extras?.let {
                    it.getString("promocode")?.let { promoCode ->

                        if (it.containsKey("payment_method")) {
                            (it.getSerializable("payment_method") as? PaymentInstrument)?.let { p ->
                                PaymentSelectionState.current()?.instrument =
                                    p
                            }
                            paymentSource =
                                it.getString("payment_change_source")
                                    ?: paymentSource
                            paymentSubSource =
                                it.getString("payment_change_sub_source")
                                    ?: paymentSubSource
                        }
                        // The remembered promo item is replayed with the returned code as its form
                        // value.
                        startPlaceOrder(promoActionItem, source = promoCode)
                    }
                }
            }

            // Promo selected on the offer wall
            3939 -> {
                val promo =
                    data?.getSerializableExtra(
                        "selected_promo_init_model"
                    ) as? CommonSelectedPromoModel
                // Only a non-empty code is applied.
                if (promo?.promoCode.isNullOrEmpty().not()) {
                    applySelectedPromo(model = promo)
                }
            }
        }
        // Forwarding happens after the cases above, so the helper sees the state they set.
        paymentHelper.handleActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun getRibbonLD(): MutableLiveData<ZomatoPayV3CartPageResponse.RibbonData?> = ribbonLD

    /**
     * Returns the same ribbon LiveData as getRibbonLD.
     */
    override fun getPaymentStatusLD(): MutableLiveData<ZomatoPayV3CartPageResponse.RibbonData?> = ribbonLD

    // The page's click actions (checkout, promo, confirm) reach the fragment through this event.
    override fun getActionItemLD(): SingleLiveEvent<ActionItemData?> = actionClickLD

    override fun getNavigateActionLD(): SingleLiveEvent<ActionItemData> = navigateActionLD

    override fun getTipAmountLD(): MutableLiveData<UniversalRvData?> = tipAmountLD

    override fun getCartMediatorLD(): MediatorLiveData<ActionItemData?> = cartMediatorLD

    // The detail (non-editable amount) page is up while the cached input view is not editable.
    override fun getIsDetailPageVisible(): Boolean =
        cartRepository.getCartResponse()?.inputAmountData?.isEditable == false

    fun getFocusedSnippetId(): String? = focusedSnippetId

    override fun showStatusMessage(snippetId: String?, hasFocus: Boolean) {
        // A blur of another field must not clear the field that has just taken focus.
        if (hasFocus) {
            focusedSnippetId = snippetId
        } else if (focusedSnippetId == snippetId) {
            focusedSnippetId = null
        }
    }

    // Form fields of the cart (amount inputs) are validated the same way as typed input.
    override fun validateFormField(formFieldData: FormFieldData?) {
        onInputTextChanged(formFieldData)
    }

    /**
     * The visibility value is passed on as hidePaymentButton, so showing the input view hides the
     * pay button.
     */
    override fun setInputAmountViewVisible(visible: Boolean) {
        animAction(null, visible)
    }

    override fun getRibbonData() = cartRepository.getCartResponse()?.ribbon

    /**
     * Stores the action's form value under its form key, falling back to the source text, e.g.
     * formKey "amount" with no formValue and source "250" gives formParams["amount"] = "250". A
     * piggyback request also keeps the pair for payment and returns without refreshing.
     */
    override fun handleRefreshAction(actionData: ZomatoPayRefreshCartActionData?, source: String?) {
        val postKey = actionData?.formKey
        val postValue = actionData?.formValue ?: source

        if (!postKey.isNullOrBlank()) {
            // The key goes into formParams even for a piggyback request, so a later refresh sends
            // it as well.
            synchronized(formParams) { formParams[postKey] = postValue ?: "" }
        }

        if (actionData?.piggyBackRequest == 1) {
            val key = actionData.formKey
            val value = actionData.formValue ?: source

            if (!key.isNullOrBlank()) {
                piggyBackParams[key] = value ?: ""
            }
            return
        }
        refreshCart(actionData = actionData)
    }

    /**
     * Returns whether a refresh is running.
     */
    override fun isCartEmpty(): Boolean = refreshInProgress.get()

    override fun getAddressLD(): MutableLiveData<Pair<ZomatoPayV3HeaderData?, Boolean>> = toolbarDataLD

    override fun onDetailPageAnimationCompleted() {
        // Dispatch the pending promo action after the detail page animation ends
        pendingDetailAction?.let {
            actionClickLD.postValue(it)
            pendingDetailAction = null
        }
    }

    /**
     * Only records the input losing focus.
     */
    override fun retryCartLoad() {
        val trackingList = cartRepository
            .getCartResponse()
            ?.trackingDataList

        ZomatoPayTrackingHelper
            .trackCartCapsuleFocusLoss(
                inputAmount = inputInfo ?: "",
                finalAmount = "",
                isPlanner = true,
                sdkVersion = sdkVersion(),
                trackingList = trackingList
            )
    }

    override fun setPaymentParams(map: HashMap<String, String>?) {
        loadCart(map)
    }

    /**
     * Fetches on IO with the loader-hiding handler; a non-success status is ignored with no retry
     * overlay. The job is stored so that a later refresh cancels it.
     */
    private fun loadCart(map: HashMap<String, String>?) {
        refreshJob = launch(
            context = Dispatchers.IO + exceptionHandler
        ) {
            val resource = cartRepository.fetchCart(map ?: HashMap())
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let {
                    handleResult(it)
                }
            }
        }
    }

    /**
     * Switches between the input and full page views. It writes the editable state into the cached
     * response, so isPaymentInProgress and getIsDetailPageVisible follow it, merges the action's
     * postback params into the repository query map, and posts the new state.
     */
    private fun animAction(action: ZPayV3AnimationActionData?, hidePaymentButton: Boolean) {
        this.hidePaymentButton = hidePaymentButton
        action?.shouldDisableTimer
        cartRepository.getCartResponse()?.inputAmountData?.isEditable = hidePaymentButton

        val postBackParams = action?.postBackParams
        // The parsed query holds decoded values only, never null ones.
        @Suppress("UNCHECKED_CAST")
        cartRepository.updateQueryMap(NetworkUtils.getQueryMap(postBackParams) as Map<String, String>)

        inputEditableLD.postValue(hidePaymentButton)
    }

    /**
     * Shows the processing title and tracks the retry before the helper retries.
     */
    override fun retryPayment() {
        showProcessingPayment(
            cartRepository.getCartResponse()?.extraData?.processingPaymentTitle
        )
        trackRetryPayAttempt()
        paymentHelper.retryPayment()
    }

    /**
     * Snapshots the current selected instrument and SDK data into a promo init model; a later
     * method change needs a new model.
     */
    private fun promoInitModel(postBody: String? = null) =
        paymentHelper.run {
            GenericPromoInitModel(
                baseUrl = "DINING",
                postBody = postBody,
                paymentDetails = PaymentDetails(
                    paymentMethodType = getSelectedInstrument()?.paymentMethodType,
                    paymentMethodTypeForPromo = getSelectedInstrument()?.paymentMethodTypeForPromo
                ),
                paymentSdkData = PaymentSelectionState.current()?.sdkData,
                instrument = PaymentSelectionState.current()?.instrument
            )
        }

    override fun getConfirmationLD() = confirmationLD

    override fun isWalletApplied(): Boolean = cartEnabled

    override fun getWalletBalanceLD() = topSnippetLD

    /**
     * Pays in one of two modes. With confirmation enabled, a countdown is posted whose completion
     * calls makePayment and whose cancel clears placingOrder, and repeat calls are ignored while
     * placingOrder is set. Otherwise payment starts at once, with a processing title if enabled,
     * and no placingOrder check is made.
     */
    private fun handlePlaceOrderAction() {
        if (paymentHelper.isPlaceOrderConfirmationEnabled()) {
            if (placingOrder.not()) {
                placingOrder = true
                loaderVisibleLD.postValue(1)

                val title = cartRepository.getCartResponse()
                    ?.paymentSdkData
                    ?.cartButtonsData
                    ?.confirmationData

                // The confirmation time is in seconds: 5 gives 5000 ms, and no data gives the
                // default 3000 ms.
                val interval = (title?.time ?: 3L) * 1000L

                val placingOrderTitle = ZTextData.build(
                    25,
                    title?.title
                )
                val placingOrderRightButton = title?.button
                val startColor = ColorData("green", "300")
                val endColor = ColorData("teal", "400")

                val placeOrderProgressData = DineActionProgressData(
                    100,
                    0,
                    interval,
                    placingOrderTitle,
                    placingOrderRightButton,
                    startColor,
                    endColor,
                    {
                        paymentHelper.makePayment()
                    },
                    {
                        placingOrder = false
                    }
                )
                placeOrderProgressLD.postValue(placeOrderProgressData)
            }
        } else {
            if (paymentHelper.isPaymentProcessingEnabled()) {
                placingOrder = true
                val title =
                    cartRepository.getCartResponse()
                        ?.extraData
                        ?.processingPaymentTitle
                showProcessingPayment(title)
            }
            // Called whether or not processing is enabled, and without checking placingOrder.
            paymentHelper.makePayment()
        }
    }

    override fun getCouponLD(): MutableLiveData<SnippetResponseData?> = stickyTooltipLD

    override fun getToggleEventLD(): SingleLiveEvent<Boolean?> = loadingLD

    /**
     * Shows a loader only when actionData is given and a list already exists: full_page turns on
     * the page loader, and shimmer_right_container posts the given ids if both the list and the
     * ids are non-empty. It then marks the refresh as running, notifies the helper, and fetches
     * either now or after a debounce.
     */
    internal fun refreshCart(actionData: ZomatoPayRefreshCartActionData?) {
        refreshJob?.cancel()
        actionData?.let { data ->
            rvItemsLD.value
                ?.let { value ->
                    when (data.loaderType) {
                        ZomatoPayLoaderType.full_page -> {
                            // Posted like the other branches, so this may run on any thread.
                            loadingStateLD.postValue(true)
                        }

                        ZomatoPayLoaderType.shimmer_right_container -> {
                            if (CollectionHelper.isEmpty(value.first).not()) {
                                val indexList = data.loaderIndexes?.takeIf { it.isNotEmpty() }
                                indexList?.let {
                                    loaderIndexesLD.postValue(it)
                                }
                            }
                        }

                        else -> {}
                    }
                }
        }

        refreshInProgress.set(true)
        paymentHelper.onCartRefresh()

        // Each new call cancels the pending debounced job, so only the last request within 500 ms
        // is sent: three keystrokes 200 ms apart produce one call 500 ms after the last one.
        if (actionData?.shouldDebounce == 1) {
            refreshJob = launch(exceptionHandler) {
                // Debounce rapid refresh requests
                delay(timeMillis = 500)
                refreshCartCall(actionData = actionData)
            }
        } else {
            refreshCartCall(actionData = actionData)
        }
    }

    /**
     * Adds reqMap to formParams, then writes the payment fields. Type, id, name, source,
     * sub-source and SDK version are always sent, empty when unknown; card digits, wallet type and
     * subtype only when present. The fetch runs on IO.
     */
    internal fun refreshCartCall(actionData: ZomatoPayRefreshCartActionData?) {
        refreshJob?.cancel()
        synchronized(formParams) {
            val postReq = formParams
            actionData?.reqMap?.takeIf { it.isNotEmpty() }?.let {
                postReq.putAll(it)
            }
            postReq["payment_method_type"] =
                PaymentSelectionState.current()?.instrument?.paymentMethodType
                    ?: ""
            postReq["payment_method_id"] =
                PaymentSelectionState.current()?.instrument?.paymentMethodId
                    ?: ""
            postReq["payment_sdk_version_number"] = sdkVersion()

            (PaymentSelectionState.current()?.instrument?.defaultObject as? ZCard)?.firstSixDigits?.let {
                postReq["card_first_six_digits"] = it
            }

            (PaymentSelectionState.current()?.instrument?.defaultObject as? ZWallet)?.type?.let { it ->
                postReq["wallet_type"] = it
            }

            PaymentSelectionState.current()?.sdkData?.paymentMethodSubtype?.let {
                postReq["payment_method_subtype"] = it
            }

            postReq["payment_source"] = paymentSource

            postReq["payment_subsource"] = paymentSubSource
            postReq["payment_method_name"] =
                PaymentSelectionState.current()?.instrument?.paymentMethodName
                    ?: ""
        }

        // Shadows the field handler for this fetch: if it or handleResult throws, the refresh is
        // marked finished and the refresh loader is turned off.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            refreshInProgress.set(false)
            loadingRefreshLD.postValue(false)
        }
        refreshJob = launch(Dispatchers.IO + exceptionHandler) {
            // The input card's bottom action postback params are parsed and merged over
            // formParams, so they win over any key of the same name.
            val overridePostParams =
                (inputTextLD.value?.bottomContainer?.bottomClickAction?.actionData as? ZPayV3AnimationActionData)
                    ?.postBackParams
            val myMap = NetworkUtils.getQueryMap(overridePostParams)
            // The parsed query holds decoded values only, never null ones.
            @Suppress("UNCHECKED_CAST")
            val request = synchronized(formParams) {
                formParams.putAll(myMap as Map<String, String>)
                // A copy is sent, so writes to formParams during the fetch do not change this
                // request.
                HashMap(formParams)
            }
            loadingRefreshLD.postValue(true)
            val updateResponse = cartRepository.fetchCart(request)
            // Cleared before the result is handled, whatever the status.
            refreshInProgress.set(false)

            when (updateResponse.status) {
                Resource.Status.SUCCESS -> {
                    updateResponse.data?.let {
                        handleResult(response = it)
                        // Turned off only after handleResult returns; if it throws, the local
                        // handler does it instead.
                        loadingRefreshLD.postValue(false)
                    }
                }
                Resource.Status.ERROR -> {
                    // Load Retry Page
                    overlayLD.postValue(
                        CommonsUtils.getRetryOverlayData {
                            // The retry overlay's action repeats the refresh with no loader and no
                            // extra params.
                            refreshCart(null)
                        }
                    )
                    loadingStateLD.postValue(false)
                    loadingRefreshLD.postValue(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing when payments are disabled or the response has no SDK data. The SDK data and
     * the instrument are stored even when setup fails, and the exception is thrown afterwards.
     */
    private suspend fun setupPaymentSdk(response: GenericPaymentSdkData?) {
        val communicator = CommunicatorHolder.communicator
        if (!communicator.isPaymentsEnabled() || response == null) return
        PaymentSelectionState.current()?.sdkData = response
        val setupStatus = paymentHelper.setupSdk(response)

        if (offlineMode == true) {
            PaymentSelectionState.current()?.instrument = null
        } else {
            PaymentSelectionState.current()?.instrument = paymentHelper.getSelectedInstrument()
        }
        if (setupStatus.not()) {
            throw Exception("Payment sdk setup failed")
        }
    }

    override fun getDialogVisibleLD() = loadingStateLD

    /**
     * A disabled checkout clears the cart id; an enabled one stores the text, which may itself be
     * null.
     */
    override fun setCheckoutEnabled(enabled: Boolean, text: String?) {
        overrideText = if (enabled.not()) null else text
    }

    /**
     * Shows the processing title and the payment loader; failure, cancel or error later clear the
     * title through placeOrderInProgressLD.
     */
    private fun showProcessingPayment(processingPaymentTitle: TextData?) {
        placeOrderInProgressLD.postValue(
            ZTextData.build(
                25,
                processingPaymentTitle
            )
        )
        loaderVisibleLD.postValue(1)
    }

    /**
     * Takes the instrument and change sources from the selected promo only where present, then
     * replays the remembered promo item with the promo code as source.
     */
    override fun applySelectedPromo(model: CommonSelectedPromoModel?) {
        if (model?.paymentInstrument != null) {
            PaymentSelectionState.current()?.instrument = model.paymentInstrument
        }
        model?.paymentMethodChangeSource?.let {
            paymentSource = it
        }
        model?.paymentMethodChangeSubSource?.let {
            paymentSubSource = it
        }
        startPlaceOrder(promoActionItem, source = model?.promoCode)
    }

    private fun trackRetryPayAttempt() {
        val trackingList = cartRepository.getCartResponse()?.trackingDataList
        val method = paymentHelper.getSelectedInstrument()?.paymentMethodType ?: ""
        val info = inputInfo ?: ""
        ZomatoPayTrackingHelper.trackCartRetryPayAttempt(
            tipAmount = "",
            paymentCategory = method,
            inputAmount = info,
            finalAmount = cartRepository.getCartResponse()?.paymentSdkData?.amount ?: "",
            isPlanner = true,
            sdkVersion = sdkVersion(),
            trackingList = trackingList
        )
    }

    override fun getPaymentCancelledLD() = paymentCancelledLD

    override fun getPaymentMethodChangeLD() = paymentMethodChangeLD

    override fun getPaymentSdkErrorLD() = paymentSdkErrorLD

    override fun getPaymentSuccessfulLD() = paymentSuccessfulLD

    // The input amount card's state, under the name the page's views read it by.
    val cartStateLD: MutableLiveData<InputTextDataType4?>
        /**
         * Named for the JVM so that it does not clash with the getCartStateLD override.
         */
        @JvmName("cartStateLiveData") get() = inputTextLD

    val repository: CartNetworkSource
        get() = cartRepository

    var isPlacingOrder: Boolean
        get() = placingOrder
        set(value) {
            placingOrder = value
        }

    // The amount last typed into the input card.
    val inputAmount: String?
        get() = inputInfo

    /** A snippet's click action; input is the text typed with it, sent as the action's form value. */
    override fun handleClickAction(action: ActionItemData?, input: String?) {
        startPlaceOrder(action, source = input)
    }

    /** An action from the page's bottom bar; tip is the amount entered there, if it changed. */
    fun performAction(action: ActionItemData?, tip: String? = null) {
        startPlaceOrder(action, source = tip)
    }

    /** The retry prompt after a failed payment was closed: the order can be placed again. */
    fun dismissPaymentRetry() {
        // Clearing the flag lets trackEvent and refreshCart() run again, and the null title hides
        // the processing state.
        placingOrder = false
        placeOrderInProgressLD.postValue(null)
    }

    fun showProcessingTitle(title: TextData?) = showProcessingPayment(title)

    /** Retries the cart refresh that failed. */
    fun onRetry() {
        refreshCart(null)
    }

    /**
     * Builds the view model from the four dependencies; create returns this class whatever
     * modelClass is requested, through an unchecked cast.
     */
    class Factory(
        private val cartRepository: CartNetworkSource,
        private val cartCurator: CartCurator,
        private val paymentHelper: ZomatoPayPaymentView,
        private val promoHelperRef: CommonPromoHelper
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZomatoPayV3CartViewModelImpl(
                cartRepository = cartRepository,
                cartCurator = cartCurator,
                paymentHelper = paymentHelper,
                promoHelperRef = promoHelperRef
            ) as T
        }
    }

    companion object {
        // Version code of the bundled payment SDK; the cart's tracking helpers read it too.
        fun sdkVersion(): String = 758.toString()
    }
}
