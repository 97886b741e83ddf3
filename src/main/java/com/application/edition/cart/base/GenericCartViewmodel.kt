/*
 * Loads a cart from CartRepository, turns the answer into screen state, and builds the requests
 * for refreshes, checkout and payment-info calls. fetchData and autoAdd send a request from
 * buildRequest. On success, handleResponse publishes the list, header, bottom container and
 * page-load action, and refills cartItems and promos, which the next buildRequest reads back. Each
 * buildRequest also stores its payload in cartRequest, whose cart_type and primary_entity_id
 * become defaults for later calls and feed fetchPaymentInfo. Payment sdk setup runs inside
 * handleResponse, and the cart is shown even if it fails. Success and global actions go out
 * through shared flows with no replay.
 */
package com.application.edition.cart.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.bottomContainer.type1.CartBottomSnippetContainerData
import com.application.zomato.eduikit.bottomContainer.type1.EdCartBottomSnippetContainerDataType1
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartCheckoutResponse
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.GenericCartItem
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.edition.cart.utils.CartPaymentSdkMapper
import com.application.edition.cart.payment.CartPaymentViewModel
import com.application.edition.promo.payment.PaymentService

class GenericCartViewmodel @Inject constructor(
    private val repository : CartRepository,
    private val promoPaymentInfoHelper: PaymentService
):ViewModel() {
    private var job : Job? = null
    /**
     * Re-curated from the response's previous_results on each successful load.
     */
    private var previousResults : ArrayList<UniversalRvData>? = null
    /**
     * Set from outside. When it is null, setupPaymentSdk ends in an exception that handleResponse
     * swallows.
     */
    var paymentHelper: CartPaymentViewModel? = null
    /**
     * Overwritten with each handled response's payment_sdk_data, even when that is null.
     */
    internal var paymentSdkData : PaymentSdkData? = null
    /**
     * Set to result.data after every fetch, including failed ones where it may be null.
     * buildRequest takes postback_params from here first.
     */
    internal var cartResponse: GenericCartResponse? = null
    /**
     * No replay and no buffer, so an action emitted while nothing collects is lost.
     */
    private val successActionFlow: MutableSharedFlow<ActionItemData?> = MutableSharedFlow()
    // consumer
    val successActionsFlow = successActionFlow
    /**
     * Stays null until the first successful response.
     */
    private val _resultsState = MutableStateFlow<ArrayList<UniversalRvData>?>(null)
    // consumer
    val resultsFlow: StateFlow<ArrayList<UniversalRvData>?> = _resultsState
    private val _headerState = MutableStateFlow<GenericHeaderData?>(null)
    val headerFlow: StateFlow<GenericHeaderData?> = _headerState
    val _paymentState = MutableStateFlow<GenericPaymentSdkData?>(value = null)
    val paymentFlow: StateFlow<GenericPaymentSdkData?> = _paymentState
    /**
     * Starts as a shimmer so the screen has a placeholder before the first fetch finishes.
     */
    internal val _ncvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    // consumer
    val ncvFlow: StateFlow<NoContentView.NCVState> = _ncvState
    /**
     * Always holds a wrapper after a load; its type1 is null unless the response asks for bottom
     * container type 1.
     */
    private val _bottomContainerData = MutableLiveData<CartBottomSnippetContainerData?>(null)
    val bottomContainerLiveData = _bottomContainerData
    val pageLoadActionData = MutableLiveData<ActionItemData?>()
    /**
     * Assigned only when setupPaymentSdk's checks pass, so otherwise it keeps the previous
     * response's value.
     */
    var genericPaymentData: GenericPaymentSdkData? = null
    var actionItemData: ActionItemData? = null
    /**
     * Attached to the fetch coroutines, so an uncaught failure there goes to ExceptionLogger
     * rather than the default handler.
     */
    private val exceptionHandler = ExceptionLogger()
    /**
     * A single map behind deeplinkParams, extraPostBody and zfeParams. buildRequest sends a toMap
     * copy of it.
     */
    private val extraParams = HashMap<String, String>()
    private val extraHeaders = HashMap<String, String>()
    private val orderDetailsKey = "enterprise_order_details"
    /**
     * Passed as cartType to the repository for both fetches and checkout.
     */
    var businessType: String = BusinessType.GENERIC.toString()
    /**
     * Keyed by voucher_code, so two promos with the same code leave only the later one.
     */
    private var promos = HashMap<String, PromoData>()
    /**
     * Keyed by item id and rebuilt from every successful response.
     */
    private var cartItems = HashMap<String, GenericCartItem>()
    /**
     * The last request built. Its cart_type and primary_entity_id fill in when buildRequest gets
     * nulls.
     */
    private var cartRequest = GenericCartRequest()
    // Swallows any exception of the coroutine it is attached to
    private val silentExceptionHandler = SilentExceptionHandler()

    // The names the cart screens use for the state above.
    val promoMap: HashMap<String, PromoData> get() = promos
    val cartItemMap: HashMap<String, GenericCartItem> get() = cartItems
    val rvItemsFlow get() = resultsFlow
    /**
     * Despite the name, this is the same StateFlow as resultsFlow.
     */
    val itemsLiveData get() = resultsFlow
    val headerDataFlow get() = headerFlow
    val ncvStateFlow get() = ncvFlow
    val bottomContainerData get() = bottomContainerLiveData
    val actionLiveData get() = pageLoadActionData
    val actionEventsFlow get() = successActionsFlow
    val paymentSdkInfo get() = paymentSdkData

    // The success action held back until a payment instrument is chosen.
    var pendingAction: ActionItemData?
        get() = actionItemData
        set(value) { actionItemData = value }

    // Deeplink query params, refresh post bodies and the business-details form answer (under
    // zfeKey) all travel to the server in the request's extra_params.
    val deeplinkParams: HashMap<String, String> get() = extraParams
    val extraPostBody: HashMap<String, String> get() = extraParams
    val zfeParams: HashMap<String, String> get() = extraParams
    val zfeKey: String get() = orderDetailsKey

    // Actions for the app's global handler (not the cart's own), e.g. what the payment helper asks
    // for while a payment loads. No replay: with no collector the action is dropped.
    private val globalActions = MutableSharedFlow<ActionItemData>()
    val globalActionFlow: SharedFlow<ActionItemData> = globalActions
    val actionHandler = GlobalActionHandler()

    /** Hands actions to [globalActionFlow]; [source] is the snippet that raised it, if any. */
    inner class GlobalActionHandler {
        fun dispatch(source: UniversalRvData?, action: ActionItemData) {
            // Launched so callers need not suspend. emit waits for collectors that are already
            // present.
            viewModelScope.launch { globalActions.emit(action) }
        }
    }

    // Fired when back restored the saved list; conflated, so the latest one waits for a collector.
    internal val _clearEvent = kotlinx.coroutines.channels.Channel<Unit?>(kotlinx.coroutines.channels.Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to only one collector, even when several are collecting.
     */
    val clearEvents: kotlinx.coroutines.flow.Flow<Unit?> = _clearEvent.receiveAsFlow()

    // The list shown before the last autoAdd; back restores it (and then clears it).
    var savedItems: ArrayList<UniversalRvData>? = null
    /**
     * Exposes the writable list state so code outside can replace the shown list.
     */
    internal val _cartItemsData: MutableStateFlow<ArrayList<UniversalRvData>?> get() = _resultsState

    /**
     * Refetches the cart (with the items and promos added so far) and shows its answer, keeping the
     * shown [items] in [savedItems] so back can return to them. [loading] shows the loader meanwhile.
     */
    fun autoAdd(items: List<UniversalRvData>, loading: Boolean = true) {
        // Copied, so later changes to the caller's list do not alter what back restores.
        savedItems = ArrayList(items)
        // With loading false, the current screen stays up until the answer arrives.
        if (loading) _ncvState.value = NoContentView.NCVState.Loading
        viewModelScope.launch(exceptionHandler) {
            val result = repository.fetchData(cartType = businessType, request = buildRequest())
            // Stored before the status check, so a failed fetch can leave it null and drop the old
            // postback_params.
            cartResponse = result.data
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    _ncvState.value = NoContentView.NCVState.Hidden
                    handleResponse(result.data)
                }
                // Statuses other than SUCCESS and ERROR change nothing.
                Resource.Status.ERROR -> _ncvState.value = NoContentView.NCVState.TypeError()
                else -> {}
            }
        }
    }

    /**
     * Null arguments fall back to the previous request's values, as in buildRequest.
     */
    fun buildCartRequest(cartType: String?, primaryEntityId: String?, postbackParams: String?) =
        buildRequest(cartType, primaryEntityId, postbackParams)

    // The offer wall is opened with the promos applied so far.
    fun buildOfferWallItems(): MutableList<PromoData> = collectPromos()

    /**
     * Sends the action to successActionsFlow, the same path that payment-info results take.
     */
    fun showPaymentAction(action: ActionItemData?) = triggerSuccessAction(action)

    fun fetchData() {
        // Always shows the loader, and unlike autoAdd it saves no list for back.
        _ncvState.value = NoContentView.NCVState.Loading
        viewModelScope.launch(exceptionHandler) {
            val request = buildRequest()
            val result = repository.fetchData(cartType = businessType, request = request)
            cartResponse = result.data
            when(result.status) {
                Resource.Status.SUCCESS -> {
                    _ncvState.value = NoContentView.NCVState.Hidden
                    handleResponse(result.data)
                }

                Resource.Status.ERROR -> {
                    _ncvState.value = NoContentView.NCVState.TypeError()
                }

                else -> {}
            }
        }
    }

    /**
     * Sends every current cart item and applied promo code. Item and code order follow HashMap
     * iteration, so it is not fixed. postback_params prefers the last response, then the argument,
     * then "". For example, with cartResponse null and postbackParams "p", the value sent is "p".
     */
    fun buildRequest(
        cartType: String? = null,
        primaryEntityId: String? = null,
        postbackParams: String? = null
    ): GenericCartRequest {
        val items = ArrayList<GenericCartItem>()
        cartItems.forEach { items.add(it.value) }
        val payload = GenericCartRequest(
            cart_type = cartType ?: cartRequest.cart_type,
            primary_entity_id = primaryEntityId ?: cartRequest.primary_entity_id,
            cart_items = items,
            payment_info = promoPaymentInfoHelper.getPaymentInfo(paymentHelper),
            postback_params = cartResponse?.postback_params ?: postbackParams ?: "",
            promo_codes = collectPromos().map { it.voucher_code },
            extra_params = extraParams.toMap(),
            extra_headers = extraHeaders
        )
        // Kept so later calls without arguments, and fetchPaymentInfo's cart_type, reuse these
        // values.
        cartRequest = payload
        return payload
    }

    fun collectPromos(): ArrayList<PromoData> {
        // Returns a new list, so callers can change it without touching promos.
        return  ArrayList(promos.values.map { it })
    }

    suspend fun placeOrder(): CartCheckoutResponse? {
        // Rebuilds the request first, so checkout carries the current items, promos and payment
        // info.
        val result = repository.placeOrder(cartType = businessType, request = CartCheckoutRequest(
            cart_request = buildRequest()
        ))
        // Only the data is returned, so a failure shows up to the caller as null or whatever the
        // repository puts there.
        return result.data
    }

    // Only sets up the payment sdk for a logged in user
    suspend fun setupPaymentSdk(paymentSdkData: PaymentSdkData?, cartButtonData: GenericCartResponse.CartButtonData? = null) {
        // Both tokens default to "", so a missing token fails the check below and the method
        // returns without doing anything.
        val userAuthToken = BasePreferencesManager.getString("ed_auth_token", "")
        val userRefreshToken = BasePreferencesManager.getString("ed_refresh_token", "")
        if(userAuthToken.isNullOrEmpty().not() && userRefreshToken.isNullOrEmpty().not() && paymentSdkData != null) {
            genericPaymentData = CartPaymentSdkMapper.toGenericPaymentSdkData(paymentSdkData, cartButtonData)
            // result is whatever setSdkData reports. The coroutine scope is handed over afterwards
            // either way.
            val result = genericPaymentData?.let { paymentHelper?.setSdkData(it) }
            paymentHelper?.setCoroutineScope(viewModelScope)
            // A null paymentHelper also lands here, since the result is then null. handleResponse
            // catches the throw and still sets results, header, bottom container, items and promos.
            if(result != true) throw Exception("Payment sdk setup failed")
        }
    }

    /**
     * Launched so non-suspending callers can use it. A null action is emitted as it is.
     */
    fun triggerSuccessAction(successAction: ActionItemData?) {
        viewModelScope.launch {
            successActionFlow.emit(successAction)
        }
    }

    fun applyPromos(payload: List<PromoData>?) {
        // Replaces rather than merges: a null payload leaves no promos. For example, [A with code
        // X, B with code X] ends as the single entry X mapped to B.
        promos.clear()
        payload?.forEach {
            promos[it.voucher_code] = it
        }
    }

    /**
     * Registers under the CoroutineExceptionHandler key, so adding it to launch makes it the
     * handler for that coroutine.
     */
    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
        }
    }

    class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    /**
     * The request uses cartRequest's cart_type, so it reflects the last buildRequest call. Before
     * any call, it is the default GenericCartRequest's value. Exceptions are swallowed by
     * silentExceptionHandler. A success goes to triggerSuccessAction, and the failure callback
     * runs only if one was given.
     */
    fun fetchPaymentInfo(fetchPaymentInfoData: FetchPaymentInfoData, promoData: PromoData?, successAction: ActionItemData?, failureAction: ((error: String?) -> Unit)?) {
        viewModelScope.launch(silentExceptionHandler) {
            promoPaymentInfoHelper.fetchPaymentInfo(
                url = fetchPaymentInfoData.url,
                request = FetchPaymentInfoRequest(
                    paymentInfo = promoPaymentInfoHelper.getPaymentInfo(paymentHelper),
                    promo =  promoData,
                    cart_type = cartRequest.cart_type
                ),
                cartPaymentViewModel = paymentHelper,
                data = promoData,
                data1 = successAction,
                failureAction = { errorMessage ->
                    failureAction?.invoke(errorMessage)
                },
                successAction = this@GenericCartViewmodel::triggerSuccessAction
            )
        }
    }

    private suspend fun handleResponse(response: GenericCartResponse?) {

        // A null response leaves all state as it was.
        if(response == null) return
        // Reads cartResponse, which the fetch set to this same response just before the call.
        cartResponse?.api_common_data?.let {
            TrackingUtils.setApiCommonData(it)
        }
        paymentSdkData = response.payment_sdk_data
        try {
            setupPaymentSdk(response.payment_sdk_data, response.cart_button_data)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // The cart is still shown when the payment sdk is not set up.
        }
        // Called whether or not payment setup worked.
        paymentHelper?.onCartResponseReceived()
        // The list is published before the header and bottom container, so collectors can briefly
        // see a new list with the old header.
        SnippetCurator.getInstance().curate(response.results).run {
            _resultsState.value = this
        }
        this.previousResults = SnippetCurator.getInstance().curate(response.previous_results)
        val carouselHeader = SnippetCurator.getInstance().curateBillboard(
            response.header_data?.billboard_snippet
        )
        val navHeader = SnippetCurator.getInstance().curateNavigationHeader(response.header_data?.navigation_header_snippet)
        val searchToolbarData = SearchToolbarData.fromHeaderWithDefaults(response.header_data)
        val header = GenericHeaderData(toolbarSnippetData = navHeader, billboardSnippetData = carouselHeader, fallbackToolbarData = searchToolbarData)
        _headerState.value = header
        val bottomContainerData = SnippetCurator.getInstance().run {
            // Only type 1 yields data. Any other type, or a missing container, gives null.
            when (response.bottom_container_data?.bottom_container_type) {
                GenericCartResponse.BottomContainer.BottomContainerType.BOTTOM_CONTAINER_TYPE_1 -> {
                    // With a null bottom_container_type_1, this still builds a container whose
                    // fields are null apart from checkTrackingData.
                    response.bottom_container_data?.bottom_container_type_1.let {
                        EdCartBottomSnippetContainerDataType1(
                            imageData = it?.left_image?.let { image -> SnippetDataConverter.toImageData(image) },
                            titleData = it?.title?.let { text -> SnippetDataConverter.toZTextData(text, fontType = Font.Token.TOKEN_TYPE_LABEL_1) },
                            subtitleData = it?.subtitle?.let { text -> SnippetDataConverter.toZTextData(text, fontType = Font.Token.TOKEN_TYPE_LABEL_3) },
                            rightIconData = it?.right_icon?.let { icon -> SnippetDataConverter.toIconData(icon, VariationType.VARIATION_TYPE_500) },
                            rightButtonData = it?.right_button?.let { button -> SnippetDataConverter.toButtonData(button, Button.ButtonType.TEXT) },
                            separatorData = it?.separator,
                            checkboxData = it?.checkbox?.let { checkbox ->
                                CheckBoxData(isChecked = checkbox.is_selected, clickActionData = checkbox.click_action?.let { action -> ClickActionMapper.toActionItemData(action) })
                                    .let { r -> ZCheckboxData.create(r) }
                            },
                            checkTrackingData = EdBaseTrackingData().also { tracking -> TrackingUtils.populateTrackingData(tracking, it?.checkbox?.tracking_data) },
                            clickAction = it?.click_action?.let { action -> ClickActionMapper.toActionItemData(action)
                            }
                        ).run {
                            // run hands back the same object after its tracking data is attached.
                            TrackingUtils.attachTrackingData(this, it?.snippet_common_data?.tracking_data)
                            return@run this
                        }
                    }
                }
                else -> {
                    null
                }
            }
        }
        // Setting LiveData.value directly works because viewModelScope runs on the main
        // dispatcher.
        _bottomContainerData.value = CartBottomSnippetContainerData(type1 = bottomContainerData)
        // Cleared before the refill, so items dropped by the server are not sent in the next
        // request. Duplicate ids keep the later item.
        cartItems.clear()
        response.items?.forEach {
            cartItems[it.id] = it
        }
        // Replaces the promos with exactly the server's applied list.
        applyPromos(response.applied_promos)
        // Null when the response has no page-load click action, which clears any earlier one.
        pageLoadActionData.value = response.page_load_action?.click_action?.let { ClickActionMapper.toActionItemData(it) }
    }

}
