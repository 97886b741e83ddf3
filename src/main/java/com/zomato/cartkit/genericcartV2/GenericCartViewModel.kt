/*
 * Loads and shows a generic cart page. fetchCart sends requestParams to the repository on an IO
 * coroutine, then maps the response into snippet lists on Main and posts them with the header,
 * page config, bottom containers and checkout data to LiveData the page observes. Snippet changes
 * go through updateRefreshData, which writes form values into requestParams or piggyBackValues and
 * refetches for non-piggyback changes. Payment LiveData come from paymentHelper, whose SDK is set
 * up after a fetch. Mediators built in the init blocks derive visibility flags and header text,
 * and failures post a retry overlay that reloads the page.
 */
package com.zomato.cartkit.genericcartV2

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.CartPaymentInstrumentHolder
import com.google.android.gms.internal.measurement.v
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitViewModel
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.checkbox.CheckBoxItemData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import java.util.concurrent.CancellationException

/**
 * Acts as both the ViewModel and a CoroutineScope. PlaceOrderProgressAction and
 * PlaceOrderProgressReset reach paymentHelper and requestParams through their internal visibility.
 */
open class GenericCartViewModel(
    internal val repository: GenericCartManager,
    internal val paymentHelper: GenericCartActions,
    internal val initModel: GenericCartInitModel?
) : BaseCommonsKitViewModel(), CoroutineScope {

    /***************************************************************************
     *********************************** Common ********************************
     ***************************************************************************/

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Passed into every launch below, so an uncaught failure reaches CoroutineErrorHandler instead
     * of crashing. CoroutineExceptionHandler here is the handler's key object.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    /**
     * Keeps viewModelScope's job, so work on this scope is cancelled with the ViewModel, but
     * replaces its main dispatcher with Dispatchers.Default.
     */
    final override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * fetchCart cancels this job if it is still active before it starts the next one, so at most
     * one tracked fetch job runs.
     */
    private var cartFetchJob: Job? = null

    /**
     * Copied from each successful response and read through promoSource.
     */
    private var promoServiceType: String? = null


    // collection containing rv items for which need to be shown
    val cartItemsLiveData = MutableLiveData<List<UniversalRvData>?>()
    /**
     * A read-only view of the same object that rvDataLD exposes. It holds the header snippets
     * followed by the result snippets.
     */
    val cartItemsView: LiveData<List<UniversalRvData>?> = cartItemsLiveData

    // map containing refresh data so that we can call fetch post updating the data
    private val selectedTicketRequests = mutableMapOf<String, RefreshGenericCartData>()

    // map containing request parameters which will be used for every cart fetch api call
    internal val requestParams = hashMapOf<String, Any>()

    // Live data with cart button data which will be shown on the bottom.
    internal val cartButtonData = MediatorLiveData<GenericCartButton.GenericCartButtonData?>()



    // Common data starts from here
    sealed class UiState {
        // isLoading is the fetch's isFullScreenLoading at the start and false at every end, so a
        // non-full-screen refetch never reports true.
        data class LoadingState(val isLoading: Boolean) : UiState()
    }


    /**
     * shimmerVisibilityLD mirrors this through a mediator source added in the second init block.
     */
    private val loadingState = SingleLiveEvent<UiState>()
    val loadingStateView: SingleLiveEvent<UiState> = loadingState

    /**
     * headerTitleLD and headerSubtitleLD take their text from this.
     */
    val headerData = MutableLiveData<HeaderData>()

    val pageConfig = MutableLiveData<GenericCartPageResponse.PageUIConfig?>()
    val pageConfigView: MutableLiveData<GenericCartPageResponse.PageUIConfig?> = pageConfig

    val statusBarDark = MutableLiveData<Boolean>()
    val statusBarDarkView: MutableLiveData<Boolean> = statusBarDark

    val bottomStickyData = MutableLiveData<BottomStickySnippetData>()

    /**
     * When it is null, keyboardFooterVisibilityLD is false.
     */
    val bottomInputData = MutableLiveData<GenericCartPageResponse.BottomInputContainerData?>()

    /**
     * Gets only the mapped header snippets. The results reach the page through cartItemsLiveData
     * together with them.
     */
    val snippetsList = MutableLiveData<List<UniversalRvData>>()
    val snippetsView: LiveData<List<UniversalRvData>> = snippetsList

    /**
     * When it is null, bottomContainerVisibilityLD is false.
     */
    val bottomContainerData = MutableLiveData<GenericCartPageResponse.BottomContainerData?>()
    val bottomContainerView: LiveData<GenericCartPageResponse.BottomContainerData?> = bottomContainerData

    internal val dineProgress= SingleLiveEvent<DineActionProgressData>()

    val headerDataView: LiveData<HeaderData?> = headerData


    /***************************************************************************
     ******************************* Payment Related ***************************
     ***************************************************************************/

    val paymentSdkIntent: SingleLiveEvent<Pair<Intent?, Int?>> = paymentHelper.getPaymentSdkIntentLD()

    /**
     * These objects come from paymentHelper itself, so whatever the helper posts reaches observers
     * of these fields directly.
     */
    val paymentFailure: SingleLiveEvent<PaymentFailureData?> = paymentHelper.getPaymentFailureLD()

    val paymentSuccess: SingleLiveEvent<PaymentSuccessData?> = paymentHelper.getPaymentSuccessfulLD()

    val actionItem: SingleLiveEvent<ActionItemData?> = paymentHelper.getActionItemDataLD()

    /**
     * A non-null value shows the no-CVV flow through noCvvFlowVisibilityLD, and any
     * closeCardNoCvvFlow event hides it.
     */
    val openCardNoCvvFlow: LiveData<NoCvvDetailsData?> = paymentHelper.getOpenCardNoCvvFlow()

    val closeCardNoCvvFlow: SingleLiveEvent<Void> = paymentHelper.getCloseCardNoCvvFlow()

    val paymentMessages: SingleLiveEvent<Map<String, String>?> = paymentHelper.getTrackingDataLD()

    /**
     * Assigned right after initPaymentSdk returns, whether or not that call succeeded.
     */
    internal var paymentSdkData: GenericPaymentSdkData? = null

    /**
     * Posted only when the place-order call succeeds. Response data of another type posts null.
     */
    val placeOrderResponse: MutableLiveData<GenericCartPlaceOrderResponse?> = MutableLiveData<GenericCartPlaceOrderResponse?>()

    /**
     * Taken from the last fetched response's cart buttons data and copied onto each cart button
     * the helper emits.
     */
    private var shouldHidePaymentSection: Boolean = false

    /***************************************************************************
     ******************************** Place Order ******************************
     ***************************************************************************/

    val backClickAction: MutableLiveData<ActionItemData?> = MutableLiveData()

    /**
     * Also gates genericButtonVisibilityLD. Only an explicit false hides the generic button, and
     * null counts as enabled.
     */
    val isPaymentEnabled: LiveData<Boolean> = paymentHelper.getCartButtonVisibilityLD()
    /**
     * Posts an empty overlay on success and a retry overlay on a fetch error or an uncaught
     * exception. overlayLD exposes the same object.
     */
    val overlayEvent = SingleLiveEvent<NitroOverlayData?>()

    /**
     * A non-null page checkout button shows the custom button and hides the generic one.
     */
    val checkoutButtonData: MutableLiveData<ButtonData?> = MutableLiveData()

    val successAction: MutableLiveData<ActionItemData?> = MutableLiveData()

    /**
     * Bridges the helper's payment-method change LiveData. Each change copies paymentHelper's
     * current instrument into CartPaymentInstrumentHolder.
     */
    private val paymentMethodChangeLD = MediatorLiveData<PaymentInstrument?>()

    init {
        // Relays each cart button from paymentHelper. When the last response asked to hide the
        // left view, it first sets shouldHidePaymentSection on the button; a false flag leaves the
        // button's own value as it is.
        cartButtonData.addSourceObserver(paymentHelper.getCartButtonDataLD()) { cartButton ->
            if (shouldHidePaymentSection) {
                cartButton?.shouldHidePaymentSection = shouldHidePaymentSection
            }
            cartButtonData.postValue(cartButton)
        }

        paymentMethodChangeLD.addSourceObserver(paymentHelper.getPaymentMethodChangeLD()) {
            CartPaymentInstrumentHolder.instrument = paymentHelper.getPaymentInstrument()
        }
    }

    /**
     * True while a place-order request runs. onPlaceOrderButtonClicked ignores clicks while it
     * reads true.
     */
    val placingOrder = MutableLiveData<Boolean>()
    val pendingAction: MutableLiveData<Pair<ActionItemData?, String>?> = MutableLiveData()

    /***************************************************************************
     ************************************ Snippets *****************************
     ***************************************************************************/

    val piggyBackValues: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Maps a form key to "1" or "0" for checkbox snippets, refilled from the results of each
     * successful fetch.
     */
    val checkBoxValues = LinkedHashMap<String, String>()

    internal var pendingTag: String? = null

    // collapsible snippet list responses keyed by their id, or by their position when they have none
    internal val collapsedSnippets = hashMapOf<String, SnippetResponseData>()

    // The cart page asks for its page under this name.
    fun loadPage(isFullScreenLoading: Boolean) = fetchCart(isFullScreenLoading)

    /**
     * Runs a page load: the network call on IO, then mapping and posting on Main.
     * isFullScreenLoading is posted as the loading state at the start, while an error retry always
     * reloads with true.
     */
    fun fetchCart(isFullScreenLoading: Boolean) {

        // Cancels a still-active earlier fetch so that only the newest tracked job keeps running.
        if (cartFetchJob?.isActive == true) {
            cartFetchJob?.cancel()
        }
        cartFetchJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

            // Called from the IO dispatcher, so postValue is needed rather than setting the value.
            loadingState.postValue(UiState.LoadingState(isFullScreenLoading))

            // Sends the shared requestParams, which hold the form values and the "order" list
            // built by updateRefreshData.
            val apiResource = repository.fetchCartInfo(requestParams)
            when (apiResource.status) {
                Resource.Status.SUCCESS -> {
                    // Clears any retry overlay left from an earlier failure.
                    overlayEvent.postValue(CommonsUtils.getEmptyOverlayData())
                    // Runs as a new viewModelScope coroutine rather than a child of cartFetchJob,
                    // so cancelling the fetch job does not stop this block once it has started.
                    viewModelScope.launch(Dispatchers.Main + exceptionHandler) {

                        val resource = apiResource.data

                        // A success with no body only ends loading and posts nothing else.
                        if (resource == null) {
                            loadingState.postValue(UiState.LoadingState(false))
                            return@launch
                        }

                        // Drops the chosen location when the page response asks for it.
                        // CartData.userLocation reads the same repository field.
                        if (repository.pageResponse?.clearSelectedLocation == true) {
                            repository.selectedLocation = null
                        }

                        // Records collapsible list snippets (those with a collapsedCount) by list
                        // id, falling back to the position. For example, an id-less list at index
                        // 3 is stored under "3", while an empty id is skipped.
                        resource.results?.forEachIndexed { index, data ->

                            if (data.snippetData is SnippetItemListResponse<*> && data.layoutData?.collapsedCount != null) {
                                val id = (((data.snippetData) as? SnippetItemListResponse<*>)?.id) ?: (index.toString())
                                if (id.isNotEmpty()) {
                                    collapsedSnippets[id] = data
                                }
                            }
                        }

                        val headerSnippets = resource.headerSnippets.mapSnippets()
                        // Header cards of type ZV2ResCardData12 take the header config's
                        // background gradient.
                        headerSnippets?.forEach { snippet ->
                            (snippet as? ZV2ResCardData12)?.gradientColorData = resource.headerConfig?.bgGradient
                        }
                        val results = resource.results.mapSnippets()

                        this@GenericCartViewModel.promoServiceType = resource.promoServiceType
                        // Any value but true, including a missing payment block, counts as false.
                        shouldHidePaymentSection = resource.paymentSdkData?.cartButtonsData?.shouldHideLeftView == true
                        val paymentSdkData = resource.paymentSdkData
                        // The SDK is set up only when the payment flow is enabled and the response
                        // carries payment data. Otherwise paymentSdkData keeps its earlier value.
                        if (CommunicatorHolder.communicator.isPaymentFlowEnabled() && paymentSdkData != null) {
                            // Runs in its own IO coroutine, so the page below is posted without
                            // waiting for the SDK.
                            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                                val isSuccessful = paymentHelper.initPaymentSdk(paymentSdkData)
                                this@GenericCartViewModel.paymentSdkData = paymentSdkData
                                // Polling starts before the init result is checked. The exception
                                // thrown after a failed init goes to CoroutineErrorHandler, which
                                // logs it and posts a retry overlay.
                                paymentHelper.startPolling(viewModelScope)
                                if (isSuccessful.not()) {
                                    throw Exception("Payment sdk setup failed")
                                }
                            }
                        }
                        // Both mapped lists are expected to be non-null here. The header snippets
                        // come first, then the results.
                        cartItemsLiveData.postValue(headerSnippets!! + results!!)
                        headerData.postValue(resource.headerData)
                        snippetsList.postValue(headerSnippets)
                        pageConfig.postValue(resource.pageConfig)
                        backClickAction.postValue(resource.backClickAction)
                        bottomStickyData.postValue(resource.bottomStickySnippetData)
                        bottomInputData.postValue(resource.bottomInputContainerData)
                        checkoutButtonData.postValue(resource.checkoutButtonData)
                        successAction.postValue(resource.successAction)
                        bottomContainerData.postValue(resource.bottomContainerData)

                        statusBarDark.postValue(resource.isStatusBarDark)

                        // Fills checkBoxValues from the checkbox snippets. The key is the formKey
                        // of the first RefreshPagesData in the click action list, and the value is
                        // "1" when checked, otherwise "0". A checkbox without such a key is
                        // skipped.
                        results?.forEachIndexed { index, data ->
                            if (data is CheckBoxItemData) {
                                val checkBoxData = data.checkBoxData
                                val request = (checkBoxData?.clickActionData?.actionData as? List<*>)?.firstOrNull { it is RefreshPagesData } as? RefreshPagesData
                                val checkBoxChangedData = request?.refreshPageData as? RefreshGenericCartData
                                val key = checkBoxChangedData?.formKey
                                val value = if (checkBoxData?.isChecked == true) "1" else "0"
                                key?.let {
                                    checkBoxValues[it] = value
                                }
                            }
                        }

                        promoClickAction = resource.promoClickAction
                        // Page tracking runs only after atomicProvider has been set up.
                        if (atomicProvider != null) {
                            UIKitDataTrackerProviderImpl.trackPageResponse(resource)
                        }
                        // Loading ends only after everything above has been posted.
                        loadingState.postValue(UiState.LoadingState(false))
                    }

                }

                // A failed fetch shows a retry overlay whose action reloads the page with
                // full-screen loading.
                Resource.Status.ERROR -> {
                    overlayEvent.postValue(CommonsUtils.getRetryOverlayData{
                        fetchCart(true)
                    })
                    loadingState.postValue(UiState.LoadingState(false))
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Open so that subclasses can change how responses become rv items. It yields null when v.a is
     * null.
     */
    open fun List<SnippetResponseData>?.mapSnippets(): List<UniversalRvData>? =
        v.a?.getGenericCartKitV2SnippetList(
            this
        )

    private var promoClickAction: ActionItemData? = null

    /**
     * Applies a snippet's form change. A non-blank formKey always goes into requestParams with
     * formValue, else defaultValue, else an empty string. Piggyback changes are only stored for
     * the place-order request; any other change records the snippet's ticket selection and
     * refetches. For example, key "qty" with a null formValue and default "2" puts qty=2 into
     * requestParams, and also into piggyBackValues when the change is piggyback.
     */
    fun updateRefreshData(refreshData: RefreshGenericCartData, defaultValue: String?, index: Int, isLoading: Boolean, snippetId: String) {

        val key = refreshData.formKey
        val value = refreshData.formValue ?: defaultValue
        if (key.isNullOrBlank().not()) {
            requestParams[key!!] = (value ?: "")
        }

        // Compared with true, so a null flag is handled as not piggyback.
        if (refreshData.piggyBackRequest == true) {
            refreshData.formKey
                ?.let {
                    piggyBackValues[it] = (refreshData.formValue ?: defaultValue ?: "")
                }
        } else {
            // A ticket selection body is changed in place to hold the tapped index as a string;
            // index 2 becomes "2".
            refreshData.requestBodyData
                .let {
                    (it as? RefreshGenericCartData.SelectedTicketItemsData)
                        ?.value =
                        index.toString()
                }
            // Replaces any earlier request from the same snippet.
            selectedTicketRequests[snippetId] = refreshData
            // mutableMapOf keeps insertion order, so the "order" list follows the order in which
            // snippets were first selected. A snippet that is selected again keeps its place, and
            // selections from other snippets stay in the list across fetches.
            val list = mutableListOf<Any>()
           selectedTicketRequests.forEach {
               if (it.value.requestBodyData is RefreshGenericCartData.SelectedTicketItemsData) {
                   list.add(it.value.requestBodyData as RefreshGenericCartData.SelectedTicketItemsData)
               }
            }
            requestParams["order"] = list
            // The refetch uses isLoading as its loading state.
            fetchCart(isLoading)
        }
    }

    /**
     * Registered under the standard handler key, so launch uses it as the exception handler.
     */
    inner class CoroutineErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: GenericCartViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation, such as fetchCart cancelling the previous job, is not an error and
            // shows nothing.
            if (exception is CancellationException) {
                return
            }
            exception.logException()
            // Every other failure, including a failed payment SDK setup, offers a retry that
            // reloads the page with full-screen loading.
            overlayEvent.postValue(CommonsUtils.getRetryOverlayData {
                model.fetchCart(true)
            })
        }
    }

    class Factory(private val repo: GenericCartManager,
                  private val paymentHelper: GenericCartActions,
                  internal val initModel: GenericCartInitModel?) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Always builds the base GenericCartViewModel, whatever modelClass asks for, and casts it
         * unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GenericCartViewModel(repo, paymentHelper, initModel) as T
        }

    }

    /**
     * Builds the order body from the description, the init model's map, the device location as
     * JSON, the piggyback values and the cart id, in that order, so a later entry overwrites an
     * earlier one with the same key. placingOrder goes back to false whether or not the call
     * succeeds.
     */
    private suspend fun placeOrderRequest() {
        val orderRequest = HashMap<String, Any>()
        repository.description?.let { orderRequest["postback_params"] = it }

        initModel?.map?.let { orderRequest.putAll(it) }

        // let is used without ?., so the "location" entry is always added.
        repository.deviceLocation
            .let {
                val deviceLocationJson = BaseGsonParser.getGson(AdapterFactoryTypes.APP,commonsKitTag).toJson(it)
                orderRequest["location"] =
                    deviceLocationJson
            }

        // Piggyback values override any init model or location entry with the same key.
        orderRequest.putAll(piggyBackValues)

        repository.cartId
            ?.let {
                orderRequest["cart_id"] = it
            }

        // A null resource is handled the same way as a failure.
        val apiResource = repository.fetchCartData(orderRequest)
        if (apiResource != null && apiResource.status == Resource.Status.SUCCESS) {
            this.placeOrderResponse.postValue(apiResource.data as? GenericCartPlaceOrderResponse)
            this.placingOrder.postValue(false)
        } else {
            this.placingOrder.postValue(false)

        }

    }


    /***************************************************************************
     ***************************** Fragment's live data ************************
     ***************************************************************************/

    val overlayLD: LiveData<NitroOverlayData?> = overlayEvent
    /**
     * These are aliases of the fields above under the names the fragment observes, and they share
     * the same LiveData objects.
     */
    val rvDataLD: LiveData<List<UniversalRvData>?> = cartItemsLiveData
    val clickActionEvent: LiveData<ActionItemData?> = actionItem
    val checkoutLoaderLD: LiveData<Boolean> = placingOrder

    // The shimmer follows the loading state of the page fetch.
    val shimmerVisibilityLD = MediatorLiveData<Boolean>()
    val customButtonLoadingLD = MutableLiveData<Boolean>()
    val timerDataLD = MutableLiveData<TimerSnippetData?>()
    val checkoutStateLD = MutableLiveData<UniversalRvData?>()
    val dismissPageLD = SingleLiveEvent<Boolean>()
    val headerTitleLD = MediatorLiveData<String?>()
    val headerSubtitleLD = MediatorLiveData<String?>()
    val locationDataLD = MutableLiveData<Any?>()
    val refreshPageLD = SingleLiveEvent<Boolean>()
    val itemPayloadLD = SingleLiveEvent<Pair<Int, Any?>>()
    val removeItemLD = SingleLiveEvent<Int>()
    val scrollToPositionLD = SingleLiveEvent<Int>()
    val headerAnimationEnabledLD = MutableLiveData<Boolean>()
    val headerChangePositionLD = MutableLiveData<Int>()
    val bottomContainerVisibilityLD = MediatorLiveData<Boolean>()
    val alertClickLD = SingleLiveEvent<ActionItemData?>()
    val dataContainerVisibilityLD = MutableLiveData<Boolean>()
    val keyboardFooterVisibilityLD = MediatorLiveData<Boolean>()

    // The promo's source and code, set when the offer wall returns a promo; the page is then fetched again.
    val promoAppliedLD = MutableLiveData<Pair<String?, String?>>()
    val noCvvFlowVisibilityLD = MediatorLiveData<Boolean>()
    val customButtonVisibilityLD = MediatorLiveData<Boolean>()
    val genericButtonVisibilityLD = MediatorLiveData<Boolean>()

    // What the page was last built from, and the location the user picked for it.
    inner class CartData {
        // Reads and writes repository.selectedLocation, which a fetch clears when the page asks
        // for it.
        var userLocation: ZomatoLocation?
            get() = repository.selectedLocation
            set(value) {
                repository.selectedLocation = value
            }
        var cachedData: Any? = null
        // Always returns the repository's latest response, not a snapshot.
        val pageResponse: GenericCartPageResponse?
            get() = repository.pageResponse
    }

    val cartData = CartData()
    /**
     * Returns the same object as cartData.
     */
    val state: CartData
        get() = cartData

    // The request body sent with every fetch, and the ticket selections per snippet.
    val orderRequestMap: HashMap<String, Any>
        get() = requestParams
    /**
     * Returns the live map rather than a copy, so a change made through it affects the next
     * "order" list.
     */
    val selectedItemsMap: MutableMap<String, RefreshGenericCartData>
        get() = selectedTicketRequests

    var selectedOptionId: String? = null
    var promoPageSource: String? = null
    val promoSource: String?
        get() = promoServiceType

    /**
     * Another name for updateRefreshData.
     */
    fun refreshCart(refreshData: RefreshGenericCartData, defaultValue: String?, index: Int, isLoading: Boolean, snippetId: String) =
        updateRefreshData(refreshData, defaultValue, index, isLoading, snippetId)

    /**
     * Ignores clicks while an order is being placed. placeOrderRequest resets the flag.
     */
    fun onPlaceOrderButtonClicked() {
        if (placingOrder.value == true) return
        placingOrder.postValue(true)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            placeOrderRequest()
        }
    }

    /**
     * Runs after all the fields above are initialised, because the mediators read them. Each
     * derived value is recomputed whenever one of its sources changes.
     */
    init {
        // The shimmer shows only for a LoadingState whose isLoading is true.
        shimmerVisibilityLD.addSource(loadingState) { shimmerVisibilityLD.value = (it as? UiState.LoadingState)?.isLoading == true }
        headerTitleLD.addSource(headerData) { headerTitleLD.value = it?.titleData?.text }
        headerSubtitleLD.addSource(headerData) { headerSubtitleLD.value = it?.subtitleData?.text }
        bottomContainerVisibilityLD.addSource(bottomContainerData) { bottomContainerVisibilityLD.value = it != null }
        keyboardFooterVisibilityLD.addSource(bottomInputData) { keyboardFooterVisibilityLD.value = it != null }
        // Opening data shows the no-CVV flow, and a close event hides it whatever its value.
        noCvvFlowVisibilityLD.addSource(openCardNoCvvFlow) { noCvvFlowVisibilityLD.value = it != null }
        noCvvFlowVisibilityLD.addSource(closeCardNoCvvFlow) { noCvvFlowVisibilityLD.value = false }
        // A page with its own checkout button shows that one instead of the payment cart button.
        customButtonVisibilityLD.addSource(checkoutButtonData) { customButtonVisibilityLD.value = it != null }
        // The generic button shows when the page has no checkout button and payment is not
        // explicitly disabled. Both sources recompute it; for example, a null checkout button and
        // a null isPaymentEnabled give true.
        genericButtonVisibilityLD.addSource(checkoutButtonData) { genericButtonVisibilityLD.value = it == null && isPaymentEnabled.value != false }
        genericButtonVisibilityLD.addSource(isPaymentEnabled) { genericButtonVisibilityLD.value = checkoutButtonData.value == null && it != false }
    }

}
